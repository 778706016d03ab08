/*
 * Lists the three control buttons, each pairing a vector icon read from a VideoIcons holder with a
 * label resource.
 */
package app.player.ui;

public enum VideoControlButton {
    /**
     * Reading getValue here happens when the enum class initializes, which first runs the
     * VideoIcons static block that creates these holders.
     */
    PLAY((i4.f_2) VideoIcons.playIcon.getValue(), h80.b_2.VideoPlay),
    PAUSE((i4.f_2) VideoIcons.pauseIcon.getValue(), h80.b_2.VideoPause),
    REPLAY((i4.f_2) VideoIcons.replayIcon.getValue(), h80.b_2.VideoReplay);

    private final i4.f_2 icon;
    private final h80.b_2 label;

    VideoControlButton(i4.f_2 icon, h80.b_2 label) {
        this.icon = icon;
        this.label = label;
    }

    public final i4.f_2 getIcon() {
        return this.icon;
    }

    public final h80.b_2 getLabel() {
        return this.label;
    }
}
