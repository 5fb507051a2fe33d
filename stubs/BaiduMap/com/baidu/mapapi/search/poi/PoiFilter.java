// Stand-in for the Baidu Map SDK POI search filter (not served).
package com.baidu.mapapi.search.poi;

public class PoiFilter {
    IndustryType industryType;
    SortName sortName;
    int sortRule;

    public enum IndustryType {
        HOTEL, CATER, LIFE
    }

    /**
     * Only LifeSortName exists here; the SDK also has hotel and catering sort names.
     */
    public interface SortName {
        enum LifeSortName implements SortName {
            DEFAULT, PRICE, LIFE_COMMENT_RATING, LIFE_OVERALL_RATING, DISTANCE
        }
    }

    public static final class Builder {
        private final PoiFilter filter = new PoiFilter();

        public Builder industryType(IndustryType type) {
            filter.industryType = type;
            return this;
        }

        public Builder sortName(SortName name) {
            filter.sortName = name;
            return this;
        }

        public Builder sortRule(int rule) {
            filter.sortRule = rule;
            return this;
        }

        public PoiFilter build() {
            return filter;
        }
    }
}
