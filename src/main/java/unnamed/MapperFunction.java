/*
 * Packs a set of small one-argument callbacks into a single class, with mode choosing the branch.
 * Branches configure keyframe animations, set accessibility properties on a scope and map news
 * transfer objects to responses. Others collect integers from a value reader, format strings,
 * release a media session or test an XML node. Some ignore the input and return a fixed constant.
 * Each branch casts its argument to the type it expects, so passing the wrong type for a mode
 * throws ClassCastException.
 */
package unnamed;

import accessibility.AccessibilityKey;
import accessibility.AccessibilityKeys;
import accessibility.AccessibilityScope;
import accessibility.AccessibilitySetters;
import accessibility.ScrollRange;

import animation.KeyframesConfig;

import androidx.collection.IntList;

import dates.DateParser;

import design.CommentViewModel;

import dom.XmlElement;

import app.domain.ProvidedValues;

import dto.NewsCountRequest;
import dto.NewsItemRaw;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import app.delivery.util.Awaiter;

import model.NewsCountResponse;
import model.NewsItemResponse;

import motion.Easings;

import reflect.Modifier2;

import requests.LocationRequestConfig;

import kotlin.Unit;

import scheduling.TaskScheduler;

import session.MediaSessionHolder;

import app.common.state.DefaultSetting;
import state.LoadStateEmpty;
import app.common.state.UiEventDone;

import storage.ValueReader;

import app.route.ui.CharSequenceSource;
import text.RouteToken;

import ui.ForwarderText;
import ui.LayoutKeys;
import ui.ScreenDefaults;

import xml.XmlNode;

public final class MapperFunction implements Function1 {
    public final int mode;

    public MapperFunction(final int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(final Object o) {
        final int mode = this.mode;
        final DefaultSetting defaultSetting = DefaultSetting.INSTANCE;
        final UiEventDone uiEventDone = UiEventDone.INSTANCE;
        final int defaultCount = 0;
        final Unit unit = Unit.INSTANCE;
        switch (mode) {
            // Any mode outside 0 to 28 lands here. Over a span of 1332, value 0 is keyed at 666
            // with standard easing and 290 at durationMillis. durationMillis is read after being
            // set, so it is 1332. Case 28 keys the same 0-to-290 span over 0 to 666 instead.
            default: {
                final KeyframesConfig config = (KeyframesConfig) o;
                config.durationMillis = 1332;
                config.addKeyframe(0.0F, 666).easing = Easings.STANDARD;
                config.addKeyframe(290.0F, config.durationMillis);
                return unit;
            }
            case 28: {
                final KeyframesConfig config = (KeyframesConfig) o;
                config.durationMillis = 1332;
                config.addKeyframe(0.0F, 0).easing = Easings.STANDARD;
                config.addKeyframe(290.0F, 666);
                return unit;
            }
            case 27: {
                final ValueReader reader = (ValueReader) o;
                final IntList ids = new IntList();
                // Calls getLong(0) while hasNext is true. The int cast keeps only the low 32 bits,
                // so 4294967297 becomes 1.
                while (reader.hasNext()) {
                    ids.add((int) reader.getLong(0));
                }
                return Awaiter.build(ids);
            }
            case 26: {
                // Returns the hasNext result boxed as a Boolean, without reading any value.
                return ((ValueReader) o).hasNext();
            }
            // Modes 8, 24 and 25 ignore the input and return Unit, and modes 19 to 23 return fixed
            // state objects.
            case 25: {
                return unit;
            }
            case 24: {
                return unit;
            }
            case 23: {
                return LoadStateEmpty.INSTANCE;
            }
            case 22: {
                return uiEventDone;
            }
            case 21: {
                return uiEventDone;
            }
            case 20: {
                return defaultSetting;
            }
            case 19: {
                return defaultSetting;
            }
            case 18: {
                final CharSequenceSource source = (CharSequenceSource) o;
                // Takes the part at index 1 and appends a masking suffix, so a part value of abc
                // becomes abc:***.
                final RouteToken part = source.parts.getPart(1);
                return part.value.concat(":***");
            }
            case 17: {
                final String s = (String) o;
                // No escaping is done, so a"b becomes "a"b". A null input becomes null in quotes
                // through string concatenation.
                return "\"" + s + "\"";
            }
            case 16: {
                final TaskScheduler session = ForwarderText.SESSION;
                return unit;
            }
            case 15: {
                final AccessibilityScope scope = (AccessibilityScope) o;
                final Modifier2[] properties = AccessibilitySetters.properties;
                final AccessibilityKey key = AccessibilityKeys.ENABLED_FLAG;
                // Modes 7, 9 and 15 are identical; each sets the enabled flag to TRUE on the
                // scope.
                final Modifier2 property = AccessibilitySetters.properties[5];
                scope.set(key, Boolean.TRUE);
                return unit;
            }
            case 14: {
                final KeyframesConfig config = (KeyframesConfig) o;
                // Four steps of 90 fill the span of 6000, each taking 300 and then holding for
                // 1200. 90 is reached at 300 and held to 1500, 180 at 1800 and held to 3000, and
                // so on up to 360 at 4800, held to 6000.
                config.durationMillis = 6000;
                final Float quarter = 90.0F;
                // Only this first keyframe gets an explicit easing.
                config.addKeyframe(quarter, 300).easing = CommentViewModel.EASING;
                config.addKeyframe(quarter, 1500);
                final Float half = 180.0F;
                config.addKeyframe(half, 1800);
                config.addKeyframe(half, 3000);
                final Float threeQuarters = 270.0F;
                config.addKeyframe(threeQuarters, 3300);
                config.addKeyframe(threeQuarters, 4500);
                final Float full = 360.0F;
                config.addKeyframe(full, 4800);
                config.addKeyframe(full, 6000);
                return unit;
            }
            case 13: {
                final AccessibilityScope scope = (AccessibilityScope) o;
                final Modifier2[] properties = AccessibilitySetters.properties;
                scope.set(AccessibilityKeys.MARKER, unit);
                return unit;
            }
            case 12: {
                AccessibilitySetters.applyDefaults((AccessibilityScope) o);
                return unit;
            }
            case 11: {
                final float size = ScreenDefaults.DEFAULT_SIZE;
                // Returns TRUE whatever the input is.
                return Boolean.TRUE;
            }
            case 10: {
                final AccessibilityScope scope = (AccessibilityScope) o;
                final ProvidedValues valueProvider = new ProvidedValues(5);
                final ProvidedValues maxValueProvider = new ProvidedValues(5);
                final ScrollRange range = new ScrollRange(valueProvider, maxValueProvider, false);
                final Modifier2[] properties = AccessibilitySetters.properties;
                final AccessibilityKey key = AccessibilityKeys.SCROLL_RANGE;
                final Modifier2 property = AccessibilitySetters.properties[13];
                scope.set(key, range);
                return unit;
            }
            case 9: {
                final AccessibilityScope scope = (AccessibilityScope) o;
                final Modifier2[] properties = AccessibilitySetters.properties;
                final AccessibilityKey key = AccessibilityKeys.ENABLED_FLAG;
                final Modifier2 property = AccessibilitySetters.properties[5];
                scope.set(key, Boolean.TRUE);
                return unit;
            }
            case 8: {
                return unit;
            }
            case 7: {
                final AccessibilityScope scope = (AccessibilityScope) o;
                final Modifier2[] properties = AccessibilitySetters.properties;
                final AccessibilityKey key = AccessibilityKeys.ENABLED_FLAG;
                final Modifier2 property = AccessibilitySetters.properties[5];
                scope.set(key, Boolean.TRUE);
                return unit;
            }
            case 6: {
                // Modes 5 and 6 behave the same, applying role 0 to the scope.
                AccessibilitySetters.applyRole((AccessibilityScope) o, 0);
                return unit;
            }
            case 5: {
                AccessibilitySetters.applyRole((AccessibilityScope) o, 0);
                return unit;
            }
            case 4: {
                final LocationRequestConfig config = (LocationRequestConfig) o;
                // The upper 32 bits of the packed size hold the width.
                config.set(LayoutKeys.WIDTH, (int) (config.getSize().packedValue() >> 32));
                // For a packed size of 0x0000006400000032 the width set above is 100; progress is
                // then reset to 0.
                config.set(LayoutKeys.PROGRESS, 0.0F);
                return unit;
            }
            case 3: {
                final List list = (List) o;
                final Iterable iterable = list;
                final ArrayList destination = new ArrayList();
                // Keeps input order and drops any item that has no id, has a null or empty title,
                // or has a date for which parseMillis returns null. An empty list gives an empty
                // result.
                for (final NewsItemRaw newsItemRaw : (Iterable<NewsItemRaw>) iterable) {
                    final String date = newsItemRaw.date;
                    final Long id = newsItemRaw.id;
                    final Long millisOrNull = DateParser.parseMillis(date);
                    String title;
                    NewsItemResponse newsItemResponse;
                    if (id != null && (title = newsItemRaw.title) != null && title.length() != 0 && millisOrNull != null) {
                        final long lng = id;
                        final String string = newsItemRaw.title;
                        final String subtitle = newsItemRaw.subtitle;
                        // A missing subtitle or text becomes an empty string; the item is kept.
                        final String s = subtitle == null ? "" : subtitle;
                        final long longValue2 = millisOrNull;
                        final String text = newsItemRaw.text;
                        final String s2 = text == null ? "" : text;
                        newsItemResponse = new NewsItemResponse(lng, longValue2, string, s, s2);
                    } else {
                        newsItemResponse = null;
                    }
                    if (newsItemResponse != null) {
                        destination.add(newsItemResponse);
                    }
                }
                return destination;
            }
            case 2: {
                final NewsCountRequest request = (NewsCountRequest) o;
                final Integer count = request.count;
                // A null count maps to 0, so a request with no count gives a response of 0.
                final int i = count != null ? count.intValue() : defaultCount;
                return new NewsCountResponse(i);
            }
            case 1: {
                ((MediaSessionHolder) o).release();
                return unit;
            }
            case 0: {
                final XmlNode node = (XmlNode) o;
                // The cast to XmlElement means a node that is not an element throws
                // ClassCastException. The match on item is exact and case-sensitive.
                return ((XmlElement) node).getNodeName().equals("item");
            }
        }
    }
}
