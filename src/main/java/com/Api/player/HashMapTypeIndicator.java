/*
 * Captures HashMap<String, Object> as a Firebase GenericTypeIndicator so snapshot values read as
 * string-keyed maps; keeps its ChildEventHandler.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class HashMapTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {
   final ChildEventHandler loader;

   HashMapTypeIndicator(ChildEventHandler loader) {
      super();
      this.loader = loader;
   }
}
