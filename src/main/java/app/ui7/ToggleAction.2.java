/*
 * Each variant reads the value of the shared state holder and returns it cast to the type that
 * variant expects. Variants 13, 14 and 17 expect a LayoutSpec and report a missing one through
 * Logger before still returning null; variants 16 and 19 return the cast value directly, so a null
 * passes through unreported.
 */
package app.ui7;

// The variants of ToggleAction (ToggleAction.java) that wait on classes no file of the build holds:
// 13, 14 and 17 (app.ui.layout.LayoutSpec, app.logging.Logger and the R8 class bp_2), 16
// (app.flow9.FlowItem), 19 (app.map4.MapOptions).

import app.flow9.FlowItem;
import app.logging.Logger;
import app.map4.MapOptions;
import app.ui.layout.LayoutSpec;
import io.appmetrica.analytics.impl.bp_2;

            /**
             * On a null value the report and the bp_2 call run first, then null is returned, so
             * callers of this variant still receive null.
             */
            case 13:
                LayoutSpec layoutSpec = (LayoutSpec) this.state.getValue();
                if (layoutSpec == null) {
                    Logger.report("Required value was null.");
                    bp_2.e();
                    layoutSpec = null;
                }
                return layoutSpec;
            case 14:
                LayoutSpec layoutSpec2 = (LayoutSpec) this.state.getValue();
                if (layoutSpec2 == null) {
                    Logger.report("Required value was null.");
                    bp_2.e();
                    layoutSpec2 = null;
                }
                return layoutSpec2;
            case 16:
                return (FlowItem) this.state.getValue();
            case 17:
                LayoutSpec layoutSpec3 = (LayoutSpec) this.state.getValue();
                if (layoutSpec3 == null) {
                    Logger.report("Required value was null.");
                    bp_2.e();
                    layoutSpec3 = null;
                }
                return layoutSpec3;
            /**
             * A value of another type throws ClassCastException at this cast rather than
             * returning.
             */
            case 19:
                return (MapOptions) this.state.getValue();
