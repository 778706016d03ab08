/*
 * Converts between JSON objects and eight model types with one Gson TypeAdapter, and the typeIndex
 * fixed at construction picks the type: 0 feature collections, 1 geometry collections, 2 banner
 * steps, 3 banner instructions, 4 directions responses, 5 lanes, 6 leg annotations, and any other
 * value max speeds. read walks an object's keys in whatever order they arrive, drops null values
 * and unknown keys, hands each known value to a nested adapter, and passes the collected fields to
 * the model's constructor. write emits the same keys in a fixed order, sending a null field to the
 * writer as a null value. The nested adapters live in three volatile slots that each branch fills
 * on first use and reuses afterwards, so what a slot holds depends on typeIndex and the same slot
 * is shared by read and write.
 */
package com.mapbox.geojson;

import app.navigation4.BannerComponent;
import app.navigation4.BannerInstruction;
import app.navigation4.BannerStep;
import app.navigation4.BannerView;
import app.navigation4.DirectionsResponse;
import app.navigation4.DirectionsResponseImpl;
import app.navigation4.DirectionsRoute2;
import app.navigation4.DirectionsWaypoint;
import app.navigation4.Lane;
import app.navigation4.LegAnnotation2;
import app.navigation4.MaxSpeed;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import app.serialization.adapters.AdapterFactories;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

public final class b_2 extends TypeAdapter {
  /**
   * Holds the String adapter for typeIndex 0, 1, 3 and 4, the Double adapter for 2, the Boolean
   * adapter for 5, the List of Double adapter for 6 and the Integer adapter for any other value.
   * It is volatile so an adapter stored by one thread is seen by others. Two threads may both find
   * it null and each build one, and the later store is kept.
   */
  public volatile TypeAdapter primaryAdapter;
  /**
   * Holds the BoundingBox adapter for typeIndex 0 and 1, the BannerInstruction adapter for 2, the
   * list adapters for BannerComponent (3), DirectionsWaypoint (4) and MaxSpeed (6), and the String
   * adapter for 5 and any other value.
   */
  public volatile TypeAdapter secondaryAdapter;
  /**
   * Holds the List of Feature adapter for typeIndex 0, the List of Geometry adapter for 1, the
   * BannerView adapter for 2, the Double adapter for 3, the List of DirectionsRoute2 adapter for
   * 4, the List of String adapter for 5 and 6, and the Boolean adapter for any other value.
   * Because each slot's content depends on the branch, typeIndex must not change once a slot is
   * filled, and it is final for that reason.
   */
  public volatile TypeAdapter tertiaryAdapter;
  // Selects which model type this adapter reads and writes.
  public final int typeIndex;
  /**
   * Every nested adapter comes from this Gson, either through getAdapter with a type token for
   * list fields or as the first argument to AdapterFactories.create for single values.
   */
  public final Gson gson;

  /**
   * Builds no adapters here. All three slots start null and are filled only when a field first
   * needs one, so a field that never appears in the data costs no lookup.
   */
  public b_2(Gson gson, int typeIndex) {
    this.typeIndex = typeIndex;
    this.gson = gson;
  }

  /**
   * Each branch first turns a JSON null in place of the object into a null result. Otherwise it
   * consumes exactly one object, from its opening to its closing brace, and leaves the reader just
   * after it. A key whose value is JSON null is consumed and ignored, so the field keeps its
   * starting value, which gives the same result as leaving the key out. Any key not listed in a
   * branch is passed over whole by skipValue, nested objects and arrays included.
   */
  @Override
  public final Object read(JsonReader in) throws IOException {
    switch (typeIndex) {
      case 0: {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }

        // beginObject throws IllegalStateException when the next token is anything but the start
        // of an object, such as an array or a bare string.
        in.beginObject();

        String type = null;
        BoundingBox bbox = null;
        List features = null;
        // Keys are matched in any order, and a key that appears twice overwrites the earlier
        // value. For example, {"foo":{"x":1},"type":"FeatureCollection","features":[]} skips the
        // whole foo object, sets type and reads an empty list.
        while (in.hasNext()) {
          String name = in.nextName();
          // Filtering nulls before the switch means the nested adapters never receive a JSON null
          // in this loop.
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            continue;
          }
          switch (name) {
            case "features": {
              // The features adapter comes from gson.getAdapter with a token for a List of Feature
              // and its result is cast to List, so whatever gson returns for that token must read a
              // JSON array into a List.
              TypeAdapter adapter = this.tertiaryAdapter;
              if (adapter == null) {
                TypeToken typeToken = new TypeToken<List<Feature>>() {};
                adapter = this.gson.getAdapter(typeToken);
                this.tertiaryAdapter = adapter;
              }

              features = (List) adapter.read(in);
              break;
            }
            case "bbox": {
              // The local copy is read from the volatile slot once, so the null check and the read
              // use the same adapter.
              TypeAdapter adapter = this.secondaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, BoundingBox.class);
                this.secondaryAdapter = adapter;
              }

              bbox = (BoundingBox) adapter.read(in);
              break;
            }
            case "type": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.primaryAdapter = adapter;
              }

              type = (String) adapter.read(in);
              break;
            }
            default:
              in.skipValue();
          }
        }
        // This point is reached only after hasNext reports no more keys, so every value inside the
        // object, known or not, has already been consumed.
        in.endObject();
        // The type is passed on as read, with no default in this branch. A collection without a
        // usable type key is built with a null type.
        return new FeatureCollection(type, bbox, features);
      }
      // The geometry collection branch follows the same key loop as the feature collection branch
      // but reads geometries in place of features.
      case 1: {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }

        in.beginObject();

        String type = null;
        BoundingBox bbox = null;
        List geometries = null;
        while (in.hasNext()) {
          String name = in.nextName();
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            continue;
          }
          switch (name) {
            case "bbox": {
              // The bbox adapter shares the secondary slot with the write side of this branch, so
              // whichever of read or write runs first builds it.
              TypeAdapter adapter = this.secondaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, BoundingBox.class);
                this.secondaryAdapter = adapter;
              }

              bbox = (BoundingBox) adapter.read(in);
              break;
            }
            case "type": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.primaryAdapter = adapter;
              }

              type = (String) adapter.read(in);
              break;
            }
            case "geometries": {
              // The tertiary slot in this branch holds the adapter built from a token for a List
              // of Geometry; its result is cast to List.
              TypeAdapter adapter = this.tertiaryAdapter;
              if (adapter == null) {
                TypeToken typeToken = new TypeToken<List<Geometry>>() {};
                adapter = this.gson.getAdapter(typeToken);
                this.tertiaryAdapter = adapter;
              }

              geometries = (List) adapter.read(in);
              break;
            }
            default:
              in.skipValue();
          }
        }
        // The default below is applied only after the object is fully read, so it also covers a
        // type key that was present with a null value.
        in.endObject();

        // The type falls back to the collection's own name when absent.
        if (type == null) {
          type = "GeometryCollection";
        }

        // For example, {"geometries":[]} yields type "GeometryCollection", a null bbox and an
        // empty list. {"type":null,"bbox":null} yields the same type with null bbox and null
        // geometries.
        return new GeometryCollection(type, bbox, geometries);
      }
      // A banner step keeps its distance in a primitive double that starts at 0.0, so a missing or
      // null distanceAlongGeometry key gives 0.0 rather than null.
      case 2: {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }

        in.beginObject();

        double distanceAlongGeometry = 0.0D;
        BannerInstruction primary = null;
        BannerInstruction secondary = null;
        BannerInstruction sub = null;
        BannerView view = null;
        while (in.hasNext()) {
          String name = in.nextName();
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            continue;
          }
          switch (name) {
            case "secondary": {
              // The primary, secondary and sub keys all go through the secondary slot because each
              // holds a BannerInstruction. Whichever of them appears first builds the adapter, and
              // the others reuse it.
              TypeAdapter adapter = this.secondaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, BannerInstruction.class);
                this.secondaryAdapter = adapter;
              }

              secondary = (BannerInstruction) adapter.read(in);
              break;
            }
            case "primary": {
              TypeAdapter adapter = this.secondaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, BannerInstruction.class);
                this.secondaryAdapter = adapter;
              }

              primary = (BannerInstruction) adapter.read(in);
              break;
            }
            case "sub": {
              TypeAdapter adapter = this.secondaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, BannerInstruction.class);
                this.secondaryAdapter = adapter;
              }

              sub = (BannerInstruction) adapter.read(in);
              break;
            }
            case "view": {
              // The view value is the only BannerView field, so it has the tertiary slot to itself
              // in this branch.
              TypeAdapter adapter = this.tertiaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, BannerView.class);
                this.tertiaryAdapter = adapter;
              }

              view = (BannerView) adapter.read(in);
              break;
            }
            case "distanceAlongGeometry": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, Double.class);
                this.primaryAdapter = adapter;
              }

              // The Double read here is unboxed into the primitive local. JSON null values were
              // already filtered out above, before they could reach this cast.
              distanceAlongGeometry = (Double) adapter.read(in);
              break;
            }
            default:
              in.skipValue();
          }
        }
        in.endObject();
        // The argument order follows the constructor: distance, primary, secondary, sub, then
        // view. A key that never appeared is passed as null, or 0.0 for the distance.
        return new BannerStep(distanceAlongGeometry, primary, secondary, sub, view);
      }
      // The banner instruction branch reads four string fields, one list of components and one
      // optional Double for degrees. Every field starts null, so an empty object {} builds an
      // instruction with all six values null.
      case 3: {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }

        in.beginObject();

        String text = null;
        List components = null;
        String type = null;
        String modifier = null;
        Double degrees = null;
        String drivingSide = null;
        while (in.hasNext()) {
          String name = in.nextName();
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            continue;
          }
          switch (name) {
            case "modifier": {
              // The text, type, modifier and driving_side keys all share the String adapter in the
              // primary slot.
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.primaryAdapter = adapter;
              }

              modifier = (String) adapter.read(in);
              break;
            }
            // The snake_case key driving_side fills the drivingSide value, and write emits the
            // same key.
            case "driving_side": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.primaryAdapter = adapter;
              }

              drivingSide = (String) adapter.read(in);
              break;
            }
            case "components": {
              // The components list takes the secondary slot and is looked up with a token for a
              // List of BannerComponent. Its result is cast to List without checking element
              // types.
              TypeAdapter adapter = this.secondaryAdapter;
              if (adapter == null) {
                adapter = this.gson.getAdapter(new TypeToken<List<BannerComponent>>() {});
                this.secondaryAdapter = adapter;
              }

              components = (List) adapter.read(in);
              break;
            }
            case "text": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.primaryAdapter = adapter;
              }

              text = (String) adapter.read(in);
              break;
            }
            case "type": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.primaryAdapter = adapter;
              }

              type = (String) adapter.read(in);
              break;
            }
            case "degrees": {
              // The degrees value is read as a boxed Double, so a missing key leaves it null
              // rather than zero.
              TypeAdapter adapter = this.tertiaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, Double.class);
                this.tertiaryAdapter = adapter;
              }

              degrees = (Double) adapter.read(in);
              break;
            }
            default:
              in.skipValue();
          }
        }
        in.endObject();
        // The constructor receives text, components, type, modifier, degrees and drivingSide in
        // that order, which differs from the order in which keys are matched above.
        return new BannerInstruction(text, components, type, modifier, degrees, drivingSide);
      }
      // The directions response branch has two list fields with their own slots, waypoints in the
      // secondary slot and routes in the tertiary slot. The three string fields code, message and
      // uuid share the primary slot.
      case 4: {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }

        in.beginObject();

        String code = null;
        String message = null;
        List waypoints = null;
        List routes = null;
        String uuid = null;
        while (in.hasNext()) {
          String name = in.nextName();
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            continue;
          }
          switch (name) {
            case "routes": {
              TypeAdapter adapter = this.tertiaryAdapter;
              if (adapter == null) {
                // The routes list is looked up with a token for a List of DirectionsRoute2 and
                // cast to List.
                adapter = this.gson.getAdapter(new TypeToken<List<DirectionsRoute2>>() {});
                this.tertiaryAdapter = adapter;
              }

              routes = (List) adapter.read(in);
              break;
            }
            case "code": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.primaryAdapter = adapter;
              }

              code = (String) adapter.read(in);
              break;
            }
            case "uuid": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.primaryAdapter = adapter;
              }

              uuid = (String) adapter.read(in);
              break;
            }
            case "waypoints": {
              TypeAdapter adapter = this.secondaryAdapter;
              if (adapter == null) {
                // The waypoints list takes the secondary slot because the primary slot already
                // serves the string fields of this branch.
                adapter = this.gson.getAdapter(new TypeToken<List<DirectionsWaypoint>>() {});
                this.secondaryAdapter = adapter;
              }

              waypoints = (List) adapter.read(in);
              break;
            }
            case "message": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.primaryAdapter = adapter;
              }

              message = (String) adapter.read(in);
              break;
            }
            default:
              in.skipValue();
          }
        }
        in.endObject();
        // The branch always builds a DirectionsResponseImpl, the same class the write branch casts
        // to.
        return new DirectionsResponseImpl(code, message, waypoints, routes, uuid);
      }
      // The lane fields valid and active are boxed Booleans that start null, so a missing key
      // gives null rather than false.
      case 5: {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }

        in.beginObject();

        Boolean valid = null;
        Boolean active = null;
        String validIndication = null;
        List indications = null;
        while (in.hasNext()) {
          String name = in.nextName();
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            continue;
          }
          switch (name) {
            case "active": {
              // The active and valid keys share the Boolean adapter in the primary slot.
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, Boolean.class);
                this.primaryAdapter = adapter;
              }

              active = (Boolean) adapter.read(in);
              break;
            }
            case "indications": {
              // The indications list is looked up with a token for a List of String. The same
              // token is used for congestion in the leg annotation branch, but each instance keeps
              // its own copy in its own slot.
              TypeAdapter adapter = this.tertiaryAdapter;
              if (adapter == null) {
                adapter = this.gson.getAdapter(new TypeToken<List<String>>() {});
                this.tertiaryAdapter = adapter;
              }

              indications = (List) adapter.read(in);
              break;
            }
            case "valid": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, Boolean.class);
                this.primaryAdapter = adapter;
              }

              valid = (Boolean) adapter.read(in);
              break;
            }
            case "valid_indication": {
              // The snake_case key valid_indication fills validIndication. It uses the secondary
              // slot for its String adapter because the primary slot holds the Boolean adapter in
              // this branch.
              TypeAdapter adapter = this.secondaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.secondaryAdapter = adapter;
              }

              validIndication = (String) adapter.read(in);
              break;
            }
            default:
              in.skipValue();
          }
        }
        in.endObject();
        // The arguments are passed as valid, active, validIndication, then indications.
        return new Lane(valid, active, validIndication, indications);
      }
      // The leg annotation branch reads five parallel lists. Three of them hold Doubles and share
      // one slot, maxspeed holds MaxSpeed objects and congestion holds strings.
      case 6: {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }

        in.beginObject();

        List distance = null;
        List duration = null;
        List speed = null;
        List maxspeed = null;
        List congestion = null;
        while (in.hasNext()) {
          String name = in.nextName();
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            continue;
          }
          switch (name) {
            case "duration": {
              // distance, duration and speed share the primary slot, which holds the adapter
              // looked up with a token for a List of Double; each result is cast to List.
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = this.gson.getAdapter(new TypeToken<List<Double>>() {});
                this.primaryAdapter = adapter;
              }

              duration = (List) adapter.read(in);
              break;
            }
            case "speed": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = this.gson.getAdapter(new TypeToken<List<Double>>() {});
                this.primaryAdapter = adapter;
              }

              speed = (List) adapter.read(in);
              break;
            }
            case "distance": {
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = this.gson.getAdapter(new TypeToken<List<Double>>() {});
                this.primaryAdapter = adapter;
              }

              distance = (List) adapter.read(in);
              break;
            }
            case "maxspeed": {
              // The maxspeed list uses whatever adapter gson returns for a List of MaxSpeed, and
              // its elements are not read by this branch directly.
              TypeAdapter adapter = this.secondaryAdapter;
              if (adapter == null) {
                adapter = this.gson.getAdapter(new TypeToken<List<MaxSpeed>>() {});
                this.secondaryAdapter = adapter;
              }

              maxspeed = (List) adapter.read(in);
              break;
            }
            case "congestion": {
              // The congestion list is read through the adapter gson supplies for a List of
              // String, kept in the tertiary slot.
              TypeAdapter adapter = this.tertiaryAdapter;
              if (adapter == null) {
                adapter = this.gson.getAdapter(new TypeToken<List<String>>() {});
                this.tertiaryAdapter = adapter;
              }

              congestion = (List) adapter.read(in);
              break;
            }
            default:
              in.skipValue();
          }
        }
        in.endObject();
        // The lists are passed as distance, duration, speed, maxspeed and congestion. Each one is
        // null when its key was missing or null, and the lists are not checked against one another
        // for equal length.
        return new LegAnnotation2(distance, duration, speed, maxspeed, congestion);
      }
      // Any typeIndex other than 0 to 6, negative values included, reads a MaxSpeed here.
      default: {
        if (in.peek() == JsonToken.NULL) {
          in.nextNull();
          return null;
        }

        in.beginObject();

        Integer speed = null;
        String unit = null;
        Boolean unknown = null;
        Boolean none = null;
        while (in.hasNext()) {
          String name = in.nextName();
          if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            continue;
          }
          switch (name) {
            case "unknown": {
              // The unknown and none keys share the Boolean adapter in the tertiary slot. Each one
              // stays null when absent, which is distinct from false.
              TypeAdapter adapter = this.tertiaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, Boolean.class);
                this.tertiaryAdapter = adapter;
              }

              unknown = (Boolean) adapter.read(in);
              break;
            }
            case "none": {
              TypeAdapter adapter = this.tertiaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, Boolean.class);
                this.tertiaryAdapter = adapter;
              }

              none = (Boolean) adapter.read(in);
              break;
            }
            case "unit": {
              TypeAdapter adapter = this.secondaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, String.class);
                this.secondaryAdapter = adapter;
              }

              unit = (String) adapter.read(in);
              break;
            }
            case "speed": {
              // The speed key is read through the Integer adapter from AdapterFactories.create,
              // and what it does with a fractional number depends on that adapter.
              TypeAdapter adapter = this.primaryAdapter;
              if (adapter == null) {
                adapter = AdapterFactories.create(this.gson, Integer.class);
                this.primaryAdapter = adapter;
              }

              speed = (Integer) adapter.read(in);
              break;
            }
            default:
              in.skipValue();
          }
        }
        in.endObject();
        // The arguments are passed as speed, unit, unknown, then none.
        return new MaxSpeed(speed, unit, unknown, none);
      }
    }
  }

  /**
   * Each branch casts value to the model type that read builds for the same typeIndex, so any
   * other object throws ClassCastException. A null value is written as a JSON null. Otherwise the
   * keys go out in a fixed order, and a null field goes through nullValue after its name.
   * JsonWriter drops both the name and the null when its serializeNulls setting is off. For a
   * MaxSpeed with speed 50 and the rest null, the output is {"speed":50} with that setting off, or
   * {"speed":50,"unit":null,"unknown":null,"none":null} with it on.
   */
  @Override
  public final void write(JsonWriter out, Object value) throws IOException {
    switch (typeIndex) {
      case 0: {
        // The cast happens before the null check, which is valid because casting null succeeds in
        // Java.
        FeatureCollection collection = (FeatureCollection) value;
        if (collection == null) {
          out.nullValue();
        } else {
          out.beginObject();
          out.name("type");
          TypeAdapter adapter;
          // Field values are read through the accessor methods type(), bbox() and features(), and
          // each is checked for null before any adapter is fetched.
          if (collection.type() == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, collection.type());
          }

          out.name("bbox");
          if (collection.bbox() == null) {
            out.nullValue();
          } else {
            adapter = this.secondaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, BoundingBox.class);
              this.secondaryAdapter = adapter;
            }

            adapter.write(out, collection.bbox());
          }

          out.name("features");
          if (collection.features() == null) {
            out.nullValue();
          } else {
            // The features list is written with the same List of Feature adapter that read uses,
            // so a collection written here reads back with the same element adapter.
            adapter = this.tertiaryAdapter;
            if (adapter == null) {
              TypeToken typeToken = new TypeToken<List<Feature>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.tertiaryAdapter = adapter;
            }

            adapter.write(out, collection.features());
          }

          out.endObject();
        }
        break;
      }
      case 1: {
        // No default type is applied on the way out. A null type is written as null, and reading
        // that output back gives "GeometryCollection".
        GeometryCollection collection = (GeometryCollection) value;
        if (collection == null) {
          out.nullValue();

        } else {
          out.beginObject();
          out.name("type");
          TypeAdapter adapter;
          TypeToken typeToken;
          if (collection.type() == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, collection.type());
          }

          out.name("bbox");
          if (collection.bbox() == null) {
            out.nullValue();
          } else {
            adapter = this.secondaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, BoundingBox.class);
              this.secondaryAdapter = adapter;
            }

            adapter.write(out, collection.bbox());
          }

          out.name("geometries");
          if (collection.geometries() == null) {
            out.nullValue();
          } else {
            // The geometries adapter comes from the same tertiary slot that read fills with the
            // List of Geometry adapter.
            adapter = this.tertiaryAdapter;
            if (adapter == null) {
              typeToken = new TypeToken<List<Geometry>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.tertiaryAdapter = adapter;
            }

            adapter.write(out, collection.geometries());
          }

          out.endObject();
        }
        break;
      }
      // A banner step writes its distance before any null handling, then the three instructions
      // through the shared secondary slot, then the view.
      case 2: {
        BannerStep step = (BannerStep) value;
        TypeAdapter adapter;
        if (step == null) {
          out.nullValue();

        } else {
          out.beginObject();
          out.name("distanceAlongGeometry");
          adapter = this.primaryAdapter;
          if (adapter == null) {
            adapter = AdapterFactories.create(this.gson, Double.class);
            this.primaryAdapter = adapter;
          }

          // The distance has no null check, unlike every other field, so the distanceAlongGeometry
          // key is written for every non-null step, 0.0 included.
          adapter.write(out, step.distanceAlongGeometry);
          out.name("primary");
          if (step.primary == null) {
            out.nullValue();
          } else {
            // The primary, secondary and sub instructions are written through one shared
            // BannerInstruction adapter in the secondary slot, in that key order.
            adapter = this.secondaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, BannerInstruction.class);
              this.secondaryAdapter = adapter;
            }

            adapter.write(out, step.primary);
          }

          out.name("secondary");
          if (step.secondary == null) {
            out.nullValue();
          } else {
            adapter = this.secondaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, BannerInstruction.class);
              this.secondaryAdapter = adapter;
            }

            adapter.write(out, step.secondary);
          }

          out.name("sub");
          if (step.sub == null) {
            out.nullValue();
          } else {
            adapter = this.secondaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, BannerInstruction.class);
              this.secondaryAdapter = adapter;
            }

            adapter.write(out, step.sub);
          }

          out.name("view");
          if (step.view == null) {
            out.nullValue();
          } else {
            // The view is written through the BannerView adapter kept in the tertiary slot.
            adapter = this.tertiaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, BannerView.class);
              this.tertiaryAdapter = adapter;
            }

            adapter.write(out, step.view);
          }

          out.endObject();
        }
        break;
      }
      case 3: {
        // Fields are read directly from the instruction object, and the keys go out as text,
        // components, type, modifier, degrees, driving_side.
        BannerInstruction instruction = (BannerInstruction) value;
        if (instruction == null) {
          out.nullValue();

        } else {
          out.beginObject();
          out.name("text");
          TypeAdapter adapter;
          TypeToken typeToken;
          if (instruction.text == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, instruction.text);
          }

          out.name("components");
          if (instruction.components == null) {
            out.nullValue();
          } else {
            // The components list is written with the adapter from the List of BannerComponent
            // token, which is the same slot read fills.
            adapter = this.secondaryAdapter;
            if (adapter == null) {
              typeToken = new TypeToken<List<BannerComponent>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.secondaryAdapter = adapter;
            }

            adapter.write(out, instruction.components);
          }

          out.name("type");
          if (instruction.type == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, instruction.type);
          }

          out.name("modifier");
          if (instruction.modifier == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, instruction.modifier);
          }

          out.name("degrees");
          if (instruction.degrees == null) {
            out.nullValue();
          } else {
            // The degrees value goes through the Double adapter in the tertiary slot, and only
            // when non-null.
            adapter = this.tertiaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, Double.class);
              this.tertiaryAdapter = adapter;
            }

            adapter.write(out, instruction.degrees);
          }

          // The drivingSide value is written under the snake_case key driving_side so that read
          // can map it back.
          out.name("driving_side");
          if (instruction.drivingSide == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, instruction.drivingSide);
          }

          out.endObject();
        }
        break;
      }
      case 4: {
        // The declared type is DirectionsResponse, but each field below is reached through a cast
        // to DirectionsResponseImpl.
        DirectionsResponse response = (DirectionsResponse) value;

        if (response == null) {
          out.nullValue();
        } else {
          out.beginObject();
          out.name("code");
          TypeAdapter adapter;
          TypeToken typeToken;
          // The cast to DirectionsResponseImpl throws ClassCastException for any other
          // DirectionsResponse class, and it is repeated for each field access.
          if (((DirectionsResponseImpl) response).code == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, ((DirectionsResponseImpl) response).code);
          }

          out.name("message");
          if (((DirectionsResponseImpl) response).message == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, ((DirectionsResponseImpl) response).message);
          }

          out.name("waypoints");
          if (((DirectionsResponseImpl) response).waypoints == null) {
            out.nullValue();
          } else {
            // The waypoints and routes lists use the same secondary and tertiary slots that read
            // fills for this branch.
            adapter = this.secondaryAdapter;
            if (adapter == null) {
              typeToken = new TypeToken<List<DirectionsWaypoint>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.secondaryAdapter = adapter;
            }

            adapter.write(out, ((DirectionsResponseImpl) response).waypoints);
          }

          out.name("routes");
          if (((DirectionsResponseImpl) response).routes == null) {
            out.nullValue();
          } else {
            adapter = this.tertiaryAdapter;
            if (adapter == null) {
              typeToken = new TypeToken<List<DirectionsRoute2>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.tertiaryAdapter = adapter;
            }

            adapter.write(out, ((DirectionsResponseImpl) response).routes);
          }

          // The uuid is written last, after the routes, through the shared String adapter.
          out.name("uuid");
          if (((DirectionsResponseImpl) response).uuid == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, ((DirectionsResponseImpl) response).uuid);
          }

          out.endObject();
        }

        break;
      }
      case 5: {
        // The lane keys are written as valid, active, valid_indication, indications, matching the
        // keys read accepts.
        Lane lane = (Lane) value;

        if (lane == null) {
          out.nullValue();
        } else {
          out.beginObject();
          out.name("valid");

          TypeAdapter adapter;
          TypeToken typeToken;
          if (lane.valid == null) {
            out.nullValue();
          } else {
            // The valid and active values share the Boolean adapter in the primary slot, and
            // valid_indication uses the String adapter in the secondary slot.
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, Boolean.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, lane.valid);
          }

          out.name("active");

          if (lane.active == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, Boolean.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, lane.active);
          }

          out.name("valid_indication");

          if (lane.validIndication == null) {
            out.nullValue();
          } else {
            adapter = this.secondaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.secondaryAdapter = adapter;
            }

            adapter.write(out, lane.validIndication);
          }

          out.name("indications");

          if (lane.indications == null) {
            out.nullValue();
          } else {
            // The indications list goes through the List of String adapter in the tertiary slot.
            adapter = this.tertiaryAdapter;
            if (adapter == null) {
              typeToken = new TypeToken<List<String>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.tertiaryAdapter = adapter;
            }

            adapter.write(out, lane.indications);
          }

          out.endObject();
        }
        break;
      }
      case 6: {
        // The leg annotation lists are written as distance, duration, speed, maxspeed, congestion.
        // A null list is handed to nullValue and never reaches a list adapter.
        LegAnnotation2 annotation = (LegAnnotation2) value;

        if (annotation == null) {
          out.nullValue();
        } else {
          out.beginObject();
          TypeToken typeToken;
          TypeAdapter adapter;

          out.name("distance");

          if (annotation.distance == null) {
            out.nullValue();
          } else {
            // The distance, duration and speed lists share the List of Double adapter in the
            // primary slot, so the first non-null one builds it.
            adapter = this.primaryAdapter;
            if (adapter == null) {
              typeToken = new TypeToken<List<Double>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, annotation.distance);
          }

          out.name("duration");

          if (annotation.duration == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              typeToken = new TypeToken<List<Double>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, annotation.duration);
          }

          out.name("speed");

          if (annotation.speed == null) {
            out.nullValue();
          } else {
            adapter = this.primaryAdapter;
            if (adapter == null) {
              typeToken = new TypeToken<List<Double>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, annotation.speed);
          }

          out.name("maxspeed");

          if (annotation.maxspeed == null) {
            out.nullValue();
          } else {
            // The maxspeed list is written with the adapter gson returns for a List of MaxSpeed.
            adapter = this.secondaryAdapter;
            if (adapter == null) {
              typeToken = new TypeToken<List<MaxSpeed>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.secondaryAdapter = adapter;
            }

            adapter.write(out, annotation.maxspeed);
          }

          out.name("congestion");

          if (annotation.congestion == null) {
            out.nullValue();
          } else {
            // The congestion list goes through the List of String adapter in the tertiary slot.
            adapter = this.tertiaryAdapter;
            if (adapter == null) {
              typeToken = new TypeToken<List<String>>() {};
              adapter = this.gson.getAdapter(typeToken);
              this.tertiaryAdapter = adapter;
            }

            adapter.write(out, annotation.congestion);
          }

          out.endObject();
        }
        break;
      }
      default: {
        // Any typeIndex other than 0 to 6 writes a MaxSpeed, mirroring the default branch of read.
        MaxSpeed maxSpeed = (MaxSpeed) value;

        if (maxSpeed == null) {
          out.nullValue();
        } else {
          out.beginObject();
          out.name("speed");

          TypeAdapter adapter;
          if (maxSpeed.speed == null) {
            out.nullValue();
          } else {
            // The speed value is written through the Integer adapter in the primary slot.
            adapter = this.primaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, Integer.class);
              this.primaryAdapter = adapter;
            }

            adapter.write(out, maxSpeed.speed);
          }

          out.name("unit");

          if (maxSpeed.unit == null) {
            out.nullValue();
          } else {
            // The unit value is written through the String adapter in the secondary slot, which
            // read also uses for this key.
            adapter = this.secondaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, String.class);
              this.secondaryAdapter = adapter;
            }

            adapter.write(out, maxSpeed.unit);
          }

          out.name("unknown");

          if (maxSpeed.unknown == null) {
            out.nullValue();
          } else {
            // The unknown and none flags share the Boolean adapter in the tertiary slot, and each
            // is written only when non-null.
            adapter = this.tertiaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, Boolean.class);
              this.tertiaryAdapter = adapter;
            }

            adapter.write(out, maxSpeed.unknown);
          }

          out.name("none");

          if (maxSpeed.none == null) {
            out.nullValue();
          } else {
            adapter = this.tertiaryAdapter;
            if (adapter == null) {
              adapter = AdapterFactories.create(this.gson, Boolean.class);
              this.tertiaryAdapter = adapter;
            }

            adapter.write(out, maxSpeed.none);
          }

          out.endObject();
        }
      }
    }
  }
}
