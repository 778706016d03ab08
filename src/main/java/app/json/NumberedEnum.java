package app.json;

// A more flexible way to use enum's numbers in JSON:
// Although Enum already has the ordinal method, the actual semantic is the order of the enum
// values which is unstable; not only across versions, but also different JVMs. We should use
// enum numbers (similar to proto's enum) instead to support this type.
//
// For example, easy JSON encoding or binary format could use this value in it's serialized
// representation of the enum, so other SDKs/systems that don't know about the enum will be
// able to decode it.
public interface NumberedEnum {
    /**
     * Written in place of the enum name, so each constant's number must stay fixed.
     */
    int getNumber();
}
