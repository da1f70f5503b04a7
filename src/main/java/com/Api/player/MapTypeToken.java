/*
 * Type token for reading database data as HashMap<String, Object>; subclassing keeps the generic
 * argument available at runtime.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class MapTypeToken extends GenericTypeIndicator<HashMap<String, Object>> {
    final ChildEventHandler owner;

    MapTypeToken(ChildEventHandler handler)
    {
        this.owner = handler;
    }
}
