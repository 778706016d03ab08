/*
 * An empty type that only implements ConnectLambda, adding no members.
 */
package app.flow9;

import source.ConnectLambda;

public final class LottieEntry implements ConnectLambda {
}
