/*
 * A no-argument callback that passes the item's a string to onLabelClick and returns b0_2.a. Both
 * kind branches read the same field, so kind does not change what is passed.
 */
package app.player.ui;

import app.content.blocks.z_2;

import ro.b0_2;

public final class VideoLabelCallback implements gp.a_2 {
    public final int kind;

    public final gp.l_2 onLabelClick;
    public final z_2 item;

    public VideoLabelCallback(gp.l_2 onLabelClick, z_2 item, int kind) {
        this.kind = kind;
        this.onLabelClick = onLabelClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    String gallery = item.a;
                    onLabelClick.invoke(gallery);
                    break;
                }
            default:
                {
                    String pictureName = item.a;
                    onLabelClick.invoke(pictureName);
                    break;
                }
        }
        return b0_2.a;
    }
}
