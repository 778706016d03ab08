package app.documents;

import lambdas.IndexedLambda;

public abstract class Limits {
    // Shared lambda instances, picked by their index.
    public static final IndexedLambda TEN = new IndexedLambda(10);
    public static final IndexedLambda ELEVEN = new IndexedLambda(11);
}
