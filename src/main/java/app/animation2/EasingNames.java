/*
 * Holds a shared array of four easing names, filled once when the class loads.
 */
package app.animation2;

public abstract class EasingNames
{
    public static final String[] easingNames;
    
    static {
        easingNames = new String[] { "standard", "accelerate", "decelerate", "linear" };
    }
}
