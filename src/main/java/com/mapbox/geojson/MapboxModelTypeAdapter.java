/*
 * Converts five navigation and GeoJSON model kinds to and from JSON with Gson streaming, handling
 * one kind per instance as picked by the integer given to the constructor. write turns a model
 * object into a JSON object that holds every key of that kind in a fixed order. read walks a JSON
 * object in any key order, skips unknown members and null values, and passes what it collected to
 * the model's constructor. Both methods share four lazily filled adapter caches whose contents
 * depend on the kind, and they fetch delegate adapters through the gson field on first use.
 * Neither method has to be called before the other.
 */
package com.mapbox.geojson;

import com.google.gson.JsonObject;

import json.ProductListState;
import json.ScannerViewModel;

import adapters.AdapterFactories;

import java.util.List;

import tokens.TypeTokens;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import app.navigation4.BannerComponent;
import app.navigation4.DirectionsRoute2;
import app.navigation4.RouteLeg2;
import app.navigation4.RouteOptions2;
import app.navigation4.StepManeuver2;

import walking.WalkingOptions;

/**
 * Extends ScannerViewModel and overrides its write and read pair, so an instance can serve as the
 * converter for one model kind wherever that type is expected. All of its state is the final kind
 * selector, the gson handle and four adapter caches. Read and write fill the same caches, so an
 * adapter fetched while reading is reused when writing, and the reverse.
 */
public final class MapboxModelTypeAdapter extends ScannerViewModel {
    // Model handled by this adapter: 0 Feature, 1 BannerComponent, 2 DirectionsRoute2, 3 RouteOptions2, otherwise StepManeuver2
    public final int type;
    /**
     * Source of every delegate adapter. AdapterFactories.getAdapter receives it together with a
     * class for single values, and its own getAdapter receives TypeTokens.listOf(...) for the list
     * members directions, legs and coordinates. It is final and never reassigned, so all cached
     * adapters of one instance come from the same object.
     */
    public final ProductListState gson;
    /**
     * Lazily filled cache whose contents are fixed by type, not by its name. It holds the String
     * adapter for kinds 0 to 3 and the double[] adapter for the StepManeuver2 kind. Within a kind,
     * both methods use this slot for the same target class, so one instance never stores two
     * different adapters here. Because the field is volatile, a store made by one thread is
     * visible to the others.
     */
    public volatile ScannerViewModel stringAdapter;
    /**
     * Second cache slot, also chosen per kind: the BoundingBox adapter for Feature, Integer for
     * BannerComponent, Double for DirectionsRoute2 and StepManeuver2, and the list-of-Point
     * adapter for RouteOptions2. A member added to a kind may reuse this slot only for that same
     * target class. Otherwise the cached adapter would be applied to a value of the wrong type.
     */
    public volatile ScannerViewModel doubleAdapter;
    /**
     * Third cache slot: the Geometry adapter for Feature, list-of-String for BannerComponent,
     * list-of-RouteLeg2 for DirectionsRoute2, Boolean for RouteOptions2 and String for
     * StepManeuver2. It starts null and is filled by whichever of read or write first needs it.
     */
    public volatile ScannerViewModel listAdapter;
    /**
     * Fourth cache slot: the JsonObject adapter for Feature, Boolean for BannerComponent,
     * RouteOptions2 for DirectionsRoute2, WalkingOptions for RouteOptions2 and Integer for
     * StepManeuver2.
     */
    public volatile ScannerViewModel objectAdapter;

    /**
     * Only stores the two arguments. No adapter is fetched here, so every lookup through
     * productListState waits until the first read or write reaches a non-null member of that kind.
     */
    public MapboxModelTypeAdapter(ProductListState productListState, int i) {
        this.type = i;
        this.gson = productListState;
    }

    /**
     * Serializes obj as the model chosen by type. A null obj becomes a bare JSON null. Otherwise
     * one object is written holding all of that model's keys in a fixed order, with nullValue for
     * each null member and the cached delegate adapter for each non-null one. With Gson's
     * JsonWriter, a name followed by nullValue is dropped when the writer does not serialize
     * nulls, so the caller's writer decides whether null keys appear.
     */
    @Override
    public final void write(JsonWriter jsonWriter, Object obj) {
        // Each branch ends in its own return, so no case falls through into the next. A new branch
        // needs the same explicit return.
        switch (this.type) {
            case 0:
                // The cast comes before the null check because casting null succeeds in Java. An
                // obj of another class fails here with a ClassCastException before anything is
                // written.
                Feature feature = (Feature) obj;
                // A null model is written as a JSON null rather than an empty object, and read
                // turns that back into a null result through its own NULL check.
                if (feature == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginObject();
                jsonWriter.name("type");
                // Feature values come through accessor methods, while the other four kinds read
                // their fields directly. Each accessor is called once for the check and again for
                // the value.
                if (feature.type() == null) {
                    jsonWriter.nullValue();
                } else {
                    // Cache pattern used for every member. The volatile field is read once into a
                    // local, filled and stored only when empty, and the local is used for the
                    // write, so a concurrent store cannot swap the adapter during this call. Two
                    // threads that find an empty slot may both fetch an adapter; the later store
                    // replaces the earlier one, and no lock is taken.
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, feature.type());
                }
                // bbox goes through the BoundingBox adapter kept in the doubleAdapter slot for
                // this kind. That adapter decides its JSON shape; this code only supplies the key.
                jsonWriter.name("bbox");
                if (feature.bbox() == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.doubleAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, BoundingBox.class);
                        this.doubleAdapter = adapter;
                    }
                    adapter.write(jsonWriter, feature.bbox());
                }
                // id reuses the String adapter cached for type. Once any string member has been
                // written, no further lookup happens for the rest of this object.
                jsonWriter.name("id");
                if (feature.id() == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, feature.id());
                }
                // geometry is handed whole to the Geometry adapter in the listAdapter slot, which
                // decides how the concrete geometry is written.
                jsonWriter.name("geometry");
                if (feature.geometry() == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Geometry.class);
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, feature.geometry());
                }
                // properties is written by the JsonObject adapter in the objectAdapter slot, so
                // its members pass through as they are held in the JsonObject.
                jsonWriter.name("properties");
                if (feature.properties() == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.objectAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, JsonObject.class);
                        this.objectAdapter = adapter;
                    }
                    adapter.write(jsonWriter, feature.properties());
                }
                // Must match the beginObject above. A branch that returned before this point would
                // leave the writer inside an unclosed object.
                jsonWriter.endObject();
                return;
            case 1:
                // BannerComponent members are plain fields. All nine keys are written even when
                // most of them are null.
                BannerComponent banner = (BannerComponent) obj;
                if (banner == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginObject();
                // text, type, subType, abbr and both image keys share one String adapter. Only the
                // first of them that is non-null triggers the lookup.
                jsonWriter.name("text");
                if (banner.text == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, banner.text);
                }
                jsonWriter.name("type");
                if (banner.type == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, banner.type);
                }
                jsonWriter.name("subType");
                if (banner.subType == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, banner.subType);
                }
                jsonWriter.name("abbr");
                if (banner.abbr == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, banner.abbr);
                }
                // The key is snake_case while its neighbours are camelCase, and read matches it
                // exactly. Its Integer adapter lives in the doubleAdapter slot for this kind.
                jsonWriter.name("abbr_priority");
                if (banner.abbrPriority == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.doubleAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Integer.class);
                        this.doubleAdapter = adapter;
                    }
                    adapter.write(jsonWriter, banner.abbrPriority);
                }
                // The key is spelled imageBaseURL with a capital URL while the field is
                // imageBaseUrl. read compares names exactly, so changing the case on only one side
                // would lose the value on a round trip. The same holds for imageURL below.
                jsonWriter.name("imageBaseURL");
                if (banner.imageBaseUrl == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, banner.imageBaseUrl);
                }
                jsonWriter.name("imageURL");
                if (banner.imageUrl == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, banner.imageUrl);
                }
                // directions is a list, so its adapter comes from gson.getAdapter with
                // TypeTokens.listOf(String.class) instead of AdapterFactories. An empty but
                // non-null list still reaches that adapter, because only null is turned into
                // nullValue.
                jsonWriter.name("directions");
                if (banner.directions == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(TypeTokens.listOf(String.class));
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, banner.directions);
                }
                // active is a Boolean object, so null and false differ. null writes a JSON null,
                // while false goes through the Boolean adapter in the objectAdapter slot.
                jsonWriter.name("active");
                if (banner.active == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.objectAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                        this.objectAdapter = adapter;
                    }
                    adapter.write(jsonWriter, banner.active);
                }
                jsonWriter.endObject();
                return;
            case 2:
                // DirectionsRoute2 writes ten keys. Their names mix camelCase (routeIndex,
                // routeOptions, voiceLocale) with snake_case (duration_typical, weight_name), and
                // read expects exactly these spellings.
                DirectionsRoute2 route = (DirectionsRoute2) obj;
                if (route == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginObject();
                // routeIndex is handled by the String adapter, and read casts it back to String.
                // It is not treated as a number anywhere in this class.
                jsonWriter.name("routeIndex");
                if (route.routeIndex == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, route.routeIndex);
                }
                // distance, duration, duration_typical and weight all go through one Double
                // adapter cached in doubleAdapter. For example, a route with distance 1200.5 and a
                // null duration writes the number under distance and nullValue under duration,
                // with a single adapter lookup at most.
                jsonWriter.name("distance");
                if (route.distance == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.doubleAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Double.class);
                        this.doubleAdapter = adapter;
                    }
                    adapter.write(jsonWriter, route.distance);
                }
                jsonWriter.name("duration");
                if (route.duration == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.doubleAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Double.class);
                        this.doubleAdapter = adapter;
                    }
                    adapter.write(jsonWriter, route.duration);
                }
                jsonWriter.name("duration_typical");
                if (route.durationTypical == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.doubleAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Double.class);
                        this.doubleAdapter = adapter;
                    }
                    adapter.write(jsonWriter, route.durationTypical);
                }
                // A route's geometry is a String handled by the String adapter. Feature's geometry
                // key carries a Geometry object instead, so the same key name holds different
                // shapes in the two kinds.
                jsonWriter.name("geometry");
                if (route.geometry == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, route.geometry);
                }
                jsonWriter.name("weight");
                if (route.weight == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.doubleAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Double.class);
                        this.doubleAdapter = adapter;
                    }
                    adapter.write(jsonWriter, route.weight);
                }
                jsonWriter.name("weight_name");
                if (route.weightName == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, route.weightName);
                }
                // legs is a List of RouteLeg2 written by the list adapter for
                // TypeTokens.listOf(RouteLeg2.class). The form of each element comes from whatever
                // adapter gson supplies for that list.
                jsonWriter.name("legs");
                if (route.legs == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(TypeTokens.listOf(RouteLeg2.class));
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, route.legs);
                }
                // routeOptions nests a whole RouteOptions2 object. It is written by the adapter
                // AdapterFactories returns for that class and cached in objectAdapter.
                jsonWriter.name("routeOptions");
                if (route.routeOptions == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.objectAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, RouteOptions2.class);
                        this.objectAdapter = adapter;
                    }
                    adapter.write(jsonWriter, route.routeOptions);
                }
                jsonWriter.name("voiceLocale");
                if (route.voiceLocale == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, route.voiceLocale);
                }
                jsonWriter.endObject();
                return;
            case 3:
                // RouteOptions2 has twenty-five keys, written in the same order as the constructor
                // arguments read passes. Only four cache slots serve them all, split by value
                // class: String, list of Point, Boolean and WalkingOptions.
                RouteOptions2 routeOptions = (RouteOptions2) obj;
                if (routeOptions == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginObject();
                jsonWriter.name("baseUrl");
                if (routeOptions.baseUrl == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.baseUrl);
                }
                jsonWriter.name("user");
                if (routeOptions.user == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.user);
                }
                jsonWriter.name("profile");
                if (routeOptions.profile == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.profile);
                }
                // coordinates is the only list member of this kind. Its list-of-Point adapter is
                // kept in the doubleAdapter slot, and read fetches the same
                // TypeTokens.listOf(Point.class) adapter into the same slot.
                jsonWriter.name("coordinates");
                if (routeOptions.coordinates == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.doubleAdapter;
                    if (adapter == null) {
                        adapter = this.gson.getAdapter(TypeTokens.listOf(Point.class));
                        this.doubleAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.coordinates);
                }
                // alternatives, continue_straight, roundabout_exits, steps, voice_instructions and
                // banner_instructions all use the one Boolean adapter cached in listAdapter. Each
                // of them can be null, true or false, and null writes nullValue rather than false.
                jsonWriter.name("alternatives");
                if (routeOptions.alternatives == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.alternatives);
                }
                jsonWriter.name("language");
                if (routeOptions.language == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.language);
                }
                // radiuses and bearings are held as single Strings and written as one string value
                // each, not as arrays.
                jsonWriter.name("radiuses");
                if (routeOptions.radiuses == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.radiuses);
                }
                jsonWriter.name("bearings");
                if (routeOptions.bearings == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.bearings);
                }
                jsonWriter.name("continue_straight");
                if (routeOptions.continueStraight == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.continueStraight);
                }
                jsonWriter.name("roundabout_exits");
                if (routeOptions.roundaboutExits == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.roundaboutExits);
                }
                // geometries and overview are plain string members of the options, separate from
                // the route-level geometry key written by the DirectionsRoute2 branch.
                jsonWriter.name("geometries");
                if (routeOptions.geometries == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.geometries);
                }
                jsonWriter.name("overview");
                if (routeOptions.overview == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.overview);
                }
                jsonWriter.name("steps");
                if (routeOptions.steps == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.steps);
                }
                jsonWriter.name("annotations");
                if (routeOptions.annotations == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.annotations);
                }
                jsonWriter.name("exclude");
                if (routeOptions.exclude == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.exclude);
                }
                jsonWriter.name("voice_instructions");
                if (routeOptions.voiceInstructions == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.voiceInstructions);
                }
                jsonWriter.name("banner_instructions");
                if (routeOptions.bannerInstructions == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.bannerInstructions);
                }
                jsonWriter.name("voice_units");
                if (routeOptions.voiceUnits == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.voiceUnits);
                }
                // The token is written under access_token like the other string members, so it is
                // present in the output whenever the field is non-null.
                jsonWriter.name("access_token");
                if (routeOptions.accessToken == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.accessToken);
                }
                jsonWriter.name("uuid");
                if (routeOptions.uuid == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.uuid);
                }
                // approaches, waypoints, waypoint_names and waypoint_targets complete the string
                // members. All four share the String adapter already cached by the earlier string
                // keys.
                jsonWriter.name("approaches");
                if (routeOptions.approaches == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.approaches);
                }
                jsonWriter.name("waypoints");
                if (routeOptions.waypoints == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.waypoints);
                }
                jsonWriter.name("waypoint_names");
                if (routeOptions.waypointNames == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.waypointNames);
                }
                jsonWriter.name("waypoint_targets");
                if (routeOptions.waypointTargets == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.waypointTargets);
                }
                // walkingOptions is a nested object written by the WalkingOptions adapter in
                // objectAdapter. It is the last key before the object is closed.
                jsonWriter.name("walkingOptions");
                if (routeOptions.walkingOptions == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.objectAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, WalkingOptions.class);
                        this.objectAdapter = adapter;
                    }
                    adapter.write(jsonWriter, routeOptions.walkingOptions);
                }
                jsonWriter.endObject();
                return;
            default:
                // Default branch for StepManeuver2, reached for type values of 4 and above and for
                // negative values.
                StepManeuver2 maneuver = (StepManeuver2) obj;
                if (maneuver == null) {
                    jsonWriter.nullValue();
                    return;
                }
                jsonWriter.beginObject();
                // The JSON key is location while the field is rawLocation. Its double[] adapter
                // sits in the stringAdapter slot, which for this kind never holds the String
                // adapter.
                jsonWriter.name("location");
                if (maneuver.rawLocation == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.stringAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, double[].class);
                        this.stringAdapter = adapter;
                    }
                    adapter.write(jsonWriter, maneuver.rawLocation);
                }
                // bearing_before and bearing_after share the Double adapter in doubleAdapter, and
                // a null bearing writes nullValue rather than 0.
                jsonWriter.name("bearing_before");
                if (maneuver.bearingBefore == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.doubleAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Double.class);
                        this.doubleAdapter = adapter;
                    }
                    adapter.write(jsonWriter, maneuver.bearingBefore);
                }
                jsonWriter.name("bearing_after");
                if (maneuver.bearingAfter == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.doubleAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Double.class);
                        this.doubleAdapter = adapter;
                    }
                    adapter.write(jsonWriter, maneuver.bearingAfter);
                }
                // instruction, type and modifier are Strings served by the String adapter kept in
                // listAdapter for this kind. stringAdapter cannot serve them here because it holds
                // the double[] adapter.
                jsonWriter.name("instruction");
                if (maneuver.instruction == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, maneuver.instruction);
                }
                jsonWriter.name("type");
                if (maneuver.type == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, maneuver.type);
                }
                jsonWriter.name("modifier");
                if (maneuver.modifier == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.listAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, String.class);
                        this.listAdapter = adapter;
                    }
                    adapter.write(jsonWriter, maneuver.modifier);
                }
                // exit is an Integer in the objectAdapter slot. A null exit is written as
                // nullValue rather than 0.
                jsonWriter.name("exit");
                if (maneuver.exit == null) {
                    jsonWriter.nullValue();
                } else {
                    ScannerViewModel adapter = this.objectAdapter;
                    if (adapter == null) {
                        adapter = AdapterFactories.getAdapter(this.gson, Integer.class);
                        this.objectAdapter = adapter;
                    }
                    adapter.write(jsonWriter, maneuver.exit);
                }
                jsonWriter.endObject();
                return;
        }
    }

    /**
     * Parses the next JSON value as the model chosen by type, or returns null when that value is a
     * JSON null. Members may come in any order, and each known key is read with the same cached
     * adapter write uses. An explicit null member is consumed and leaves that member null, and
     * unknown keys are skipped along with their whole value. When the object closes, the collected
     * values go to the model's constructor, so missing keys arrive as null arguments.
     */
    @Override
    public final Object read(JsonReader jsonReader) {
        switch (this.type) {
            case 0:
                // Checking the token first lets a top-level null through without calling
                // beginObject, which in Gson's JsonReader throws on a NULL token.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                jsonReader.beginObject();
                // Every member starts as null, so a key absent from the JSON reaches the Feature
                // constructor as null. No defaults are applied here.
                String featureType = null;
                BoundingBox bbox = null;
                String id = null;
                Geometry featureGeometry = null;
                JsonObject properties = null;
                // hasNext turns false at the closing brace, so each pass consumes exactly one name
                // and one value until the object ends.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    // A null value is consumed here, before the switch, so no delegate adapter
                    // ever sees a NULL token and the member simply stays null. This also covers
                    // unknown keys whose value is null.
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        // A switch on a String compares with equals, so matching is exact and
                        // case-sensitive. A key spelled Type or TYPE falls to the default branch
                        // and is skipped.
                        switch (nextName) {
                            case "type":
                                ScannerViewModel typeAdapter = this.stringAdapter;
                                if (typeAdapter == null) {
                                    typeAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = typeAdapter;
                                }
                                featureType = (String) typeAdapter.read(jsonReader);
                                break;
                            case "bbox":
                                ScannerViewModel bboxAdapter = this.doubleAdapter;
                                if (bboxAdapter == null) {
                                    bboxAdapter = AdapterFactories.getAdapter(this.gson, BoundingBox.class);
                                    this.doubleAdapter = bboxAdapter;
                                }
                                // bbox is read with the BoundingBox adapter from the doubleAdapter
                                // slot, the same slot write fills for this kind.
                                bbox = (BoundingBox) bboxAdapter.read(jsonReader);
                                break;
                            case "id":
                                ScannerViewModel idAdapter = this.stringAdapter;
                                if (idAdapter == null) {
                                    idAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = idAdapter;
                                }
                                // A repeated key overwrites the earlier value. For example,
                                // {"id":"a","id":"b"} gives the Feature the id b, because
                                // JsonReader itself does not reject duplicate names.
                                id = (String) idAdapter.read(jsonReader);
                                break;
                            case "properties":
                                ScannerViewModel propertiesAdapter = this.objectAdapter;
                                if (propertiesAdapter == null) {
                                    propertiesAdapter = AdapterFactories.getAdapter(this.gson, JsonObject.class);
                                    this.objectAdapter = propertiesAdapter;
                                }
                                // properties comes back as whatever JsonObject its adapter builds
                                // from the nested value.
                                properties = (JsonObject) propertiesAdapter.read(jsonReader);
                                break;
                            case "geometry":
                                ScannerViewModel geometryAdapter = this.listAdapter;
                                if (geometryAdapter == null) {
                                    geometryAdapter = AdapterFactories.getAdapter(this.gson, Geometry.class);
                                    this.listAdapter = geometryAdapter;
                                }
                                // geometry is read by the Geometry adapter in listAdapter, which
                                // consumes the whole nested geometry value.
                                featureGeometry = (Geometry) geometryAdapter.read(jsonReader);
                                break;
                            default:
                                // skipValue consumes a nested object or array entirely, so extra
                                // members of any depth leave the reader positioned at the next
                                // name.
                                jsonReader.skipValue();
                                break;
                        }
                    }
                }
                // Consumes the closing brace. It must follow the loop so the reader is left after
                // this object for the caller.
                jsonReader.endObject();
                // Arguments are positional and three of them are Strings or String-like, so
                // swapping featureType and id here would still compile. The order must match the
                // Feature constructor.
                return new Feature(featureType, bbox, id, featureGeometry, properties);
            case 1:
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                jsonReader.beginObject();
                // Nine locals mirror the nine keys write emits, and any key not present leaves its
                // local null.
                String text = null;
                String bannerType = null;
                String subType = null;
                String abbr = null;
                Integer abbrPriority = null;
                String imageBaseUrl = null;
                String imageUrl = null;
                List directions = null;
                Boolean active = null;
                // For {"text":"Main","abbr_priority":2,"x":[1,2],"active":null}, the loop sets
                // text to Main and abbrPriority to 2, skips x together with its array, and
                // consumes the null for active. The constructor then receives null for the other
                // seven values.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch (nextName) {
                            case "text":
                                ScannerViewModel textAdapter = this.stringAdapter;
                                if (textAdapter == null) {
                                    textAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = textAdapter;
                                }
                                text = (String) textAdapter.read(jsonReader);
                                break;
                            // type here fills bannerType, a local kept apart from the class field
                            // type that selects the kind.
                            case "type":
                                ScannerViewModel typeAdapter = this.stringAdapter;
                                if (typeAdapter == null) {
                                    typeAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = typeAdapter;
                                }
                                bannerType = (String) typeAdapter.read(jsonReader);
                                break;
                            case "subType":
                                ScannerViewModel subTypeAdapter = this.stringAdapter;
                                if (subTypeAdapter == null) {
                                    subTypeAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = subTypeAdapter;
                                }
                                subType = (String) subTypeAdapter.read(jsonReader);
                                break;
                            case "abbr":
                                ScannerViewModel abbrAdapter = this.stringAdapter;
                                if (abbrAdapter == null) {
                                    abbrAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = abbrAdapter;
                                }
                                abbr = (String) abbrAdapter.read(jsonReader);
                                break;
                            // abbr_priority is read with the Integer adapter held in doubleAdapter
                            // for this kind and cast to Integer.
                            case "abbr_priority":
                                ScannerViewModel abbrPriorityAdapter = this.doubleAdapter;
                                if (abbrPriorityAdapter == null) {
                                    abbrPriorityAdapter = AdapterFactories.getAdapter(this.gson, Integer.class);
                                    this.doubleAdapter = abbrPriorityAdapter;
                                }
                                abbrPriority = (Integer) abbrPriorityAdapter.read(jsonReader);
                                break;
                            // The match is on the exact key imageBaseURL. A payload that uses
                            // imageBaseUrl would be skipped by the default branch and leave the
                            // value null.
                            case "imageBaseURL":
                                ScannerViewModel imageBaseUrlAdapter = this.stringAdapter;
                                if (imageBaseUrlAdapter == null) {
                                    imageBaseUrlAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = imageBaseUrlAdapter;
                                }
                                imageBaseUrl = (String) imageBaseUrlAdapter.read(jsonReader);
                                break;
                            case "imageURL":
                                ScannerViewModel imageUrlAdapter = this.stringAdapter;
                                if (imageUrlAdapter == null) {
                                    imageUrlAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = imageUrlAdapter;
                                }
                                imageUrl = (String) imageUrlAdapter.read(jsonReader);
                                break;
                            // The raw List receives whatever the list-of-String adapter builds.
                            // The cast to List does not check element types.
                            case "directions":
                                ScannerViewModel directionsAdapter = this.listAdapter;
                                if (directionsAdapter == null) {
                                    directionsAdapter = this.gson.getAdapter(TypeTokens.listOf(String.class));
                                    this.listAdapter = directionsAdapter;
                                }
                                directions = (List) directionsAdapter.read(jsonReader);
                                break;
                            // active keeps the Boolean object, so an absent key, an explicit null
                            // and false stay distinguishable only as null versus false.
                            case "active":
                                ScannerViewModel activeAdapter = this.objectAdapter;
                                if (activeAdapter == null) {
                                    activeAdapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                                    this.objectAdapter = activeAdapter;
                                }
                                active = (Boolean) activeAdapter.read(jsonReader);
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                }
                jsonReader.endObject();
                // Nine positional arguments in the order write emits the keys. Seven of them are
                // Strings, so a reordering mistake among them would still compile.
                return new BannerComponent(text, bannerType, subType, abbr, abbrPriority, imageBaseUrl, imageUrl, directions, active);
            case 2:
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                jsonReader.beginObject();
                String routeIndex = null;
                Double distance = null;
                Double duration = null;
                Double durationTypical = null;
                String routeGeometry = null;
                Double weight = null;
                String weightName = null;
                List legs = null;
                RouteOptions2 routeOptions = null;
                String voiceLocale = null;
                // Members may arrive in any order. For example, {"weight":5.0,"distance":10.0}
                // sets weight first and distance second, and each value lands in its own local
                // before the constructor is called.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch (nextName) {
                            case "routeIndex":
                                ScannerViewModel routeIndexAdapter = this.stringAdapter;
                                if (routeIndexAdapter == null) {
                                    routeIndexAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = routeIndexAdapter;
                                }
                                routeIndex = (String) routeIndexAdapter.read(jsonReader);
                                break;
                            case "distance":
                                ScannerViewModel distanceAdapter = this.doubleAdapter;
                                if (distanceAdapter == null) {
                                    distanceAdapter = AdapterFactories.getAdapter(this.gson, Double.class);
                                    this.doubleAdapter = distanceAdapter;
                                }
                                distance = (Double) distanceAdapter.read(jsonReader);
                                break;
                            case "duration":
                                ScannerViewModel durationAdapter = this.doubleAdapter;
                                if (durationAdapter == null) {
                                    durationAdapter = AdapterFactories.getAdapter(this.gson, Double.class);
                                    this.doubleAdapter = durationAdapter;
                                }
                                duration = (Double) durationAdapter.read(jsonReader);
                                break;
                            case "duration_typical":
                                ScannerViewModel durationTypicalAdapter = this.doubleAdapter;
                                if (durationTypicalAdapter == null) {
                                    durationTypicalAdapter = AdapterFactories.getAdapter(this.gson, Double.class);
                                    this.doubleAdapter = durationTypicalAdapter;
                                }
                                durationTypical = (Double) durationTypicalAdapter.read(jsonReader);
                                break;
                            // Route geometry is read as a String into routeGeometry, which is kept
                            // separate from Feature's Geometry-typed local of the same role.
                            case "geometry":
                                ScannerViewModel geometryAdapter = this.stringAdapter;
                                if (geometryAdapter == null) {
                                    geometryAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = geometryAdapter;
                                }
                                routeGeometry = (String) geometryAdapter.read(jsonReader);
                                break;
                            case "weight":
                                ScannerViewModel weightAdapter = this.doubleAdapter;
                                if (weightAdapter == null) {
                                    weightAdapter = AdapterFactories.getAdapter(this.gson, Double.class);
                                    this.doubleAdapter = weightAdapter;
                                }
                                weight = (Double) weightAdapter.read(jsonReader);
                                break;
                            case "weight_name":
                                ScannerViewModel weightNameAdapter = this.stringAdapter;
                                if (weightNameAdapter == null) {
                                    weightNameAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = weightNameAdapter;
                                }
                                weightName = (String) weightNameAdapter.read(jsonReader);
                                break;
                            // legs is read with the list-of-RouteLeg2 adapter from listAdapter,
                            // which consumes the whole array.
                            case "legs":
                                ScannerViewModel legsAdapter = this.listAdapter;
                                if (legsAdapter == null) {
                                    legsAdapter = this.gson.getAdapter(TypeTokens.listOf(RouteLeg2.class));
                                    this.listAdapter = legsAdapter;
                                }
                                legs = (List) legsAdapter.read(jsonReader);
                                break;
                            // routeOptions reads a whole nested RouteOptions2 through its adapter
                            // in objectAdapter, consuming the nested object before the loop
                            // continues.
                            case "routeOptions":
                                ScannerViewModel routeOptionsAdapter = this.objectAdapter;
                                if (routeOptionsAdapter == null) {
                                    routeOptionsAdapter = AdapterFactories.getAdapter(this.gson, RouteOptions2.class);
                                    this.objectAdapter = routeOptionsAdapter;
                                }
                                routeOptions = (RouteOptions2) routeOptionsAdapter.read(jsonReader);
                                break;
                            case "voiceLocale":
                                ScannerViewModel voiceLocaleAdapter = this.stringAdapter;
                                if (voiceLocaleAdapter == null) {
                                    voiceLocaleAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = voiceLocaleAdapter;
                                }
                                voiceLocale = (String) voiceLocaleAdapter.read(jsonReader);
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                }
                jsonReader.endObject();
                // Ten positional arguments. distance, duration, durationTypical and weight are all
                // Double, so their order must be kept by hand to match the DirectionsRoute2
                // constructor.
                return new DirectionsRoute2(routeIndex, distance, duration, durationTypical, routeGeometry, weight, weightName, legs, routeOptions, voiceLocale);
            case 3:
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                jsonReader.beginObject();
                // Twenty-five locals, one per key. They are passed to RouteOptions2 in the same
                // order write emits the keys.
                String baseUrl = null;
                String user = null;
                String profile = null;
                List coordinates = null;
                Boolean alternatives = null;
                String language = null;
                String radiuses = null;
                String bearings = null;
                Boolean continueStraight = null;
                Boolean roundaboutExits = null;
                String geometries = null;
                String overview = null;
                Boolean steps = null;
                String annotations = null;
                String exclude = null;
                Boolean voiceInstructions = null;
                Boolean bannerInstructions = null;
                String voiceUnits = null;
                String accessToken = null;
                String uuid = null;
                String approaches = null;
                String waypoints = null;
                String waypointNames = null;
                String waypointTargets = null;
                WalkingOptions walkingOptions = null;
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch (nextName) {
                            case "baseUrl":
                                ScannerViewModel baseUrlAdapter = this.stringAdapter;
                                if (baseUrlAdapter == null) {
                                    baseUrlAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = baseUrlAdapter;
                                }
                                baseUrl = (String) baseUrlAdapter.read(jsonReader);
                                break;
                            case "user":
                                ScannerViewModel userAdapter = this.stringAdapter;
                                if (userAdapter == null) {
                                    userAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = userAdapter;
                                }
                                user = (String) userAdapter.read(jsonReader);
                                break;
                            case "profile":
                                ScannerViewModel profileAdapter = this.stringAdapter;
                                if (profileAdapter == null) {
                                    profileAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = profileAdapter;
                                }
                                profile = (String) profileAdapter.read(jsonReader);
                                break;
                            // coordinates is read with the list-of-Point adapter from the
                            // doubleAdapter slot, matching the slot write uses for this kind.
                            case "coordinates":
                                ScannerViewModel coordinatesAdapter = this.doubleAdapter;
                                if (coordinatesAdapter == null) {
                                    coordinatesAdapter = this.gson.getAdapter(TypeTokens.listOf(Point.class));
                                    this.doubleAdapter = coordinatesAdapter;
                                }
                                coordinates = (List) coordinatesAdapter.read(jsonReader);
                                break;
                            // Each Boolean member of this kind is read through the one Boolean
                            // adapter in listAdapter. A JSON null never reaches it, so null stays
                            // distinct from false.
                            case "alternatives":
                                ScannerViewModel alternativesAdapter = this.listAdapter;
                                if (alternativesAdapter == null) {
                                    alternativesAdapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                                    this.listAdapter = alternativesAdapter;
                                }
                                alternatives = (Boolean) alternativesAdapter.read(jsonReader);
                                break;
                            case "language":
                                ScannerViewModel languageAdapter = this.stringAdapter;
                                if (languageAdapter == null) {
                                    languageAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = languageAdapter;
                                }
                                language = (String) languageAdapter.read(jsonReader);
                                break;
                            // radiuses is read as one String, the same form write produces for it.
                            case "radiuses":
                                ScannerViewModel radiusesAdapter = this.stringAdapter;
                                if (radiusesAdapter == null) {
                                    radiusesAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = radiusesAdapter;
                                }
                                radiuses = (String) radiusesAdapter.read(jsonReader);
                                break;
                            case "bearings":
                                ScannerViewModel bearingsAdapter = this.stringAdapter;
                                if (bearingsAdapter == null) {
                                    bearingsAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = bearingsAdapter;
                                }
                                bearings = (String) bearingsAdapter.read(jsonReader);
                                break;
                            case "continue_straight":
                                ScannerViewModel continueStraightAdapter = this.listAdapter;
                                if (continueStraightAdapter == null) {
                                    continueStraightAdapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                                    this.listAdapter = continueStraightAdapter;
                                }
                                continueStraight = (Boolean) continueStraightAdapter.read(jsonReader);
                                break;
                            case "roundabout_exits":
                                ScannerViewModel roundaboutExitsAdapter = this.listAdapter;
                                if (roundaboutExitsAdapter == null) {
                                    roundaboutExitsAdapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                                    this.listAdapter = roundaboutExitsAdapter;
                                }
                                roundaboutExits = (Boolean) roundaboutExitsAdapter.read(jsonReader);
                                break;
                            case "geometries":
                                ScannerViewModel geometriesAdapter = this.stringAdapter;
                                if (geometriesAdapter == null) {
                                    geometriesAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = geometriesAdapter;
                                }
                                geometries = (String) geometriesAdapter.read(jsonReader);
                                break;
                            case "overview":
                                ScannerViewModel overviewAdapter = this.stringAdapter;
                                if (overviewAdapter == null) {
                                    overviewAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = overviewAdapter;
                                }
                                overview = (String) overviewAdapter.read(jsonReader);
                                break;
                            case "steps":
                                ScannerViewModel stepsAdapter = this.listAdapter;
                                if (stepsAdapter == null) {
                                    stepsAdapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                                    this.listAdapter = stepsAdapter;
                                }
                                steps = (Boolean) stepsAdapter.read(jsonReader);
                                break;
                            case "annotations":
                                ScannerViewModel annotationsAdapter = this.stringAdapter;
                                if (annotationsAdapter == null) {
                                    annotationsAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = annotationsAdapter;
                                }
                                annotations = (String) annotationsAdapter.read(jsonReader);
                                break;
                            case "exclude":
                                ScannerViewModel excludeAdapter = this.stringAdapter;
                                if (excludeAdapter == null) {
                                    excludeAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = excludeAdapter;
                                }
                                exclude = (String) excludeAdapter.read(jsonReader);
                                break;
                            case "voice_instructions":
                                ScannerViewModel voiceInstructionsAdapter = this.listAdapter;
                                if (voiceInstructionsAdapter == null) {
                                    voiceInstructionsAdapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                                    this.listAdapter = voiceInstructionsAdapter;
                                }
                                voiceInstructions = (Boolean) voiceInstructionsAdapter.read(jsonReader);
                                break;
                            case "banner_instructions":
                                ScannerViewModel bannerInstructionsAdapter = this.listAdapter;
                                if (bannerInstructionsAdapter == null) {
                                    bannerInstructionsAdapter = AdapterFactories.getAdapter(this.gson, Boolean.class);
                                    this.listAdapter = bannerInstructionsAdapter;
                                }
                                bannerInstructions = (Boolean) bannerInstructionsAdapter.read(jsonReader);
                                break;
                            case "voice_units":
                                ScannerViewModel voiceUnitsAdapter = this.stringAdapter;
                                if (voiceUnitsAdapter == null) {
                                    voiceUnitsAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = voiceUnitsAdapter;
                                }
                                voiceUnits = (String) voiceUnitsAdapter.read(jsonReader);
                                break;
                            // access_token is read like the other string members and stored in
                            // accessToken.
                            case "access_token":
                                ScannerViewModel accessTokenAdapter = this.stringAdapter;
                                if (accessTokenAdapter == null) {
                                    accessTokenAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = accessTokenAdapter;
                                }
                                accessToken = (String) accessTokenAdapter.read(jsonReader);
                                break;
                            case "uuid":
                                ScannerViewModel uuidAdapter = this.stringAdapter;
                                if (uuidAdapter == null) {
                                    uuidAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = uuidAdapter;
                                }
                                uuid = (String) uuidAdapter.read(jsonReader);
                                break;
                            case "approaches":
                                ScannerViewModel approachesAdapter = this.stringAdapter;
                                if (approachesAdapter == null) {
                                    approachesAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = approachesAdapter;
                                }
                                approaches = (String) approachesAdapter.read(jsonReader);
                                break;
                            case "waypoints":
                                ScannerViewModel waypointsAdapter = this.stringAdapter;
                                if (waypointsAdapter == null) {
                                    waypointsAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = waypointsAdapter;
                                }
                                waypoints = (String) waypointsAdapter.read(jsonReader);
                                break;
                            case "waypoint_names":
                                ScannerViewModel waypointNamesAdapter = this.stringAdapter;
                                if (waypointNamesAdapter == null) {
                                    waypointNamesAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = waypointNamesAdapter;
                                }
                                waypointNames = (String) waypointNamesAdapter.read(jsonReader);
                                break;
                            case "waypoint_targets":
                                ScannerViewModel waypointTargetsAdapter = this.stringAdapter;
                                if (waypointTargetsAdapter == null) {
                                    waypointTargetsAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.stringAdapter = waypointTargetsAdapter;
                                }
                                waypointTargets = (String) waypointTargetsAdapter.read(jsonReader);
                                break;
                            // walkingOptions reads a nested WalkingOptions object through the
                            // adapter in objectAdapter.
                            case "walkingOptions":
                                ScannerViewModel walkingOptionsAdapter = this.objectAdapter;
                                if (walkingOptionsAdapter == null) {
                                    walkingOptionsAdapter = AdapterFactories.getAdapter(this.gson, WalkingOptions.class);
                                    this.objectAdapter = walkingOptionsAdapter;
                                }
                                walkingOptions = (WalkingOptions) walkingOptionsAdapter.read(jsonReader);
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                }
                jsonReader.endObject();
                // Twenty-five positional arguments. Most are Strings or Booleans, so a reordering
                // among them would compile, and the order must follow the RouteOptions2
                // constructor.
                return new RouteOptions2(baseUrl, user, profile, coordinates, alternatives, language, radiuses, bearings, continueStraight, roundaboutExits, geometries, overview, steps, annotations, exclude, voiceInstructions, bannerInstructions, voiceUnits, accessToken, uuid, approaches, waypoints, waypointNames, waypointTargets, walkingOptions);
            default:
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                }
                jsonReader.beginObject();
                double[] location = null;
                Double bearingBefore = null;
                Double bearingAfter = null;
                String instruction = null;
                String maneuverType = null;
                String modifier = null;
                Integer exit = null;
                // For {"location":[1.5,2.5],"exit":2,"modifier":null}, location becomes a
                // two-element double array, exit becomes 2, modifier stays null, and the remaining
                // four values go to the constructor as null.
                while (jsonReader.hasNext()) {
                    String nextName = jsonReader.nextName();
                    if (jsonReader.peek() == JsonToken.NULL) {
                        jsonReader.nextNull();
                    } else {
                        switch (nextName) {
                            // location is read with the double[] adapter held in the stringAdapter
                            // slot for this kind, then cast to double[].
                            case "location":
                                ScannerViewModel locationAdapter = this.stringAdapter;
                                if (locationAdapter == null) {
                                    locationAdapter = AdapterFactories.getAdapter(this.gson, double[].class);
                                    this.stringAdapter = locationAdapter;
                                }
                                location = (double[]) locationAdapter.read(jsonReader);
                                break;
                            case "bearing_before":
                                ScannerViewModel bearingBeforeAdapter = this.doubleAdapter;
                                if (bearingBeforeAdapter == null) {
                                    bearingBeforeAdapter = AdapterFactories.getAdapter(this.gson, Double.class);
                                    this.doubleAdapter = bearingBeforeAdapter;
                                }
                                bearingBefore = (Double) bearingBeforeAdapter.read(jsonReader);
                                break;
                            case "bearing_after":
                                ScannerViewModel bearingAfterAdapter = this.doubleAdapter;
                                if (bearingAfterAdapter == null) {
                                    bearingAfterAdapter = AdapterFactories.getAdapter(this.gson, Double.class);
                                    this.doubleAdapter = bearingAfterAdapter;
                                }
                                bearingAfter = (Double) bearingAfterAdapter.read(jsonReader);
                                break;
                            // instruction, type and modifier are read with the String adapter kept
                            // in listAdapter for this kind.
                            case "instruction":
                                ScannerViewModel instructionAdapter = this.listAdapter;
                                if (instructionAdapter == null) {
                                    instructionAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.listAdapter = instructionAdapter;
                                }
                                instruction = (String) instructionAdapter.read(jsonReader);
                                break;
                            case "type":
                                ScannerViewModel typeAdapter = this.listAdapter;
                                if (typeAdapter == null) {
                                    typeAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.listAdapter = typeAdapter;
                                }
                                maneuverType = (String) typeAdapter.read(jsonReader);
                                break;
                            case "modifier":
                                ScannerViewModel modifierAdapter = this.listAdapter;
                                if (modifierAdapter == null) {
                                    modifierAdapter = AdapterFactories.getAdapter(this.gson, String.class);
                                    this.listAdapter = modifierAdapter;
                                }
                                modifier = (String) modifierAdapter.read(jsonReader);
                                break;
                            // exit is read with the Integer adapter in objectAdapter, and a
                            // missing key leaves it null rather than 0.
                            case "exit":
                                ScannerViewModel exitAdapter = this.objectAdapter;
                                if (exitAdapter == null) {
                                    exitAdapter = AdapterFactories.getAdapter(this.gson, Integer.class);
                                    this.objectAdapter = exitAdapter;
                                }
                                exit = (Integer) exitAdapter.read(jsonReader);
                                break;
                            default:
                                jsonReader.skipValue();
                                break;
                        }
                    }
                }
                // Closes this maneuver object so the reader is left after it.
                jsonReader.endObject();
                // Seven positional arguments. instruction, maneuverType and modifier are all
                // Strings, so their order must be kept to match the StepManeuver2 constructor.
                return new StepManeuver2(location, bearingBefore, bearingAfter, instruction, maneuverType, modifier, exit);
        }
    }
}
