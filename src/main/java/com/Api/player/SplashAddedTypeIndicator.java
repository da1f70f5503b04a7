/*
 * Firebase GenericTypeIndicator subclass that keeps the HashMap<String, Object> type so added
 * splash children map into typed maps.
 */
package com.Api.player;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class SplashAddedTypeIndicator extends GenericTypeIndicator<HashMap<String, Object>> {

    final SplashChildListener listener;
    SplashAddedTypeIndicator(SplashChildListener listener) {
                this.listener = listener;
            }
}
