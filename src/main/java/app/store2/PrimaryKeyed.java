package app.store2;

/** A stored record that names the key it is stored under (BoxStore: its transferBoxId as text). */
public interface PrimaryKeyed {
    String getPrimaryKey();
}
