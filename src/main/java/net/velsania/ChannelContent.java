/*
 * Outgoing content whose body comes from the t_2 returned by channel().
 */
package net.velsania;

import io.ktor.utils.io.t_2;

// Channel Content

public abstract class ChannelContent extends OutgoingContent {
    public abstract t_2 channel();
}
