/*
 * An empty final class with no fields or methods.
 */
package com.jalmetix.zachranka.core.helpers.analytics;

public final class AnalyticsPlaceholder {
}
