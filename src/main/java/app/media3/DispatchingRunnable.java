/*
 * Runnable that calls loadWithHlsParams on the given HlsPlaylistLoader when run. The stored kind
 * does not change the result, because both branches make the same call.
 */
package app.media3;

public final class DispatchingRunnable implements Runnable {
    public final int kind;
    public final HlsPlaylistLoader target;

    /**
     * The arguments come loader first, then kind, which is the reverse of the field order.
     */
    public DispatchingRunnable(HlsPlaylistLoader hlsPlaylistLoader, int i) {
        this.kind = i;
        this.target = hlsPlaylistLoader;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.target.loadWithHlsParams();
                return;
            default:
                this.target.loadWithHlsParams();
                return;
        }
    }
}
