package helpdesk.response;

// The shared TagMapper instances of TagCodes, keyed by number (out of the build: TagMapper.kt is a
// file of mapping functions, not the class these construct).
public abstract class TagCodes {
   public static final TagMapper TAG_0 = new TagMapper(0);
   public static final TagMapper TAG_1 = new TagMapper(1);
   public static final TagMapper TAG_4 = new TagMapper(4);
   public static final TagMapper TAG_7 = new TagMapper(7);
   public static final TagMapper TAG_8 = new TagMapper(8);
   public static final TagMapper TAG_9 = new TagMapper(9);
   public static final TagMapper TAG_12 = new TagMapper(12);
   public static final TagMapper TAG_14 = new TagMapper(14);
   public static final TagMapper TAG_15 = new TagMapper(15);
   public static final TagMapper TAG_16 = new TagMapper(16);
   public static final TagMapper TAG_17 = new TagMapper(17);
   public static final TagMapper TAG_20 = new TagMapper(20);
}
