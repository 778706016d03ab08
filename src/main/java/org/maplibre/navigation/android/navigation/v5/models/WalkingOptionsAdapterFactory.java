package org.maplibre.navigation.android.navigation.v5.models;

import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

import gson.Gson;
import gson.TypeAdapter;
import gson.TypeAdapterFactory;

import reflect.TypeToken;

/**
 * Gson type adapter factory for the WalkingOptions model; its implementation is generated.
 */
@GsonTypeAdapterFactory
public abstract class WalkingOptionsAdapterFactory implements TypeAdapterFactory {

    /**
     * Returns the generated factory; register it with a Gson builder so WalkingOptions can be read
     * and written as JSON.
     */
    public static TypeAdapterFactory create() {
        return new AutoValueGson_WalkingOptionsAdapterFactory();
    }

    /**
     * Left abstract; the generated subclass supplies the adapter for each type it supports.
     */
    @Override
    public abstract TypeAdapter create(Gson gson, TypeToken typeToken);
}
