/*
 * Declares a final subtype of the hianalytics base data class that adds no members of its own.
 */
package app.analytics;

import com.huawei.hms.framework.common.hianalytics.HianalyticsBaseData;

public final class AnalyticsEvent extends HianalyticsBaseData {
}
