/*
 * Holds the layout settings of a TransformersLayout as public fields, filled either directly or
 * through the Builder, which writes into one config object and hands that same object back from
 * build().
 */
package config;

/**
 * How a TransformersLayout lays out its items: rows and columns, whether it scrolls sideways, and
 * the size and colours of the page indicator shown when it does.
 */
public class TransformersConfig {
    /**
     * Defaults give one row of four columns; the other fields start at zero or false until set.
     */
    public int rows = 1;
    public int columns = 4;
    public boolean scrollable;
    public int itemWidth;
    public int itemHeight;
    public int selectedColor;
    public int normalColor;

    public static class Builder {
        private final TransformersConfig config = new TransformersConfig();

        public Builder setRows(int rows) {
            config.rows = rows;
            return this;
        }

        public Builder setColumns(int columns) {
            config.columns = columns;
            return this;
        }

        public Builder setScrollable(boolean scrollable) {
            config.scrollable = scrollable;
            return this;
        }

        public Builder setItemWidth(int itemWidth) {
            config.itemWidth = itemWidth;
            return this;
        }

        public Builder setItemHeight(int itemHeight) {
            config.itemHeight = itemHeight;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            config.selectedColor = selectedColor;
            return this;
        }

        public Builder setNormalColor(int normalColor) {
            config.normalColor = normalColor;
            return this;
        }

        /**
         * Returns the builder's own instance, not a copy, so a later setter call on the builder
         * still changes a config already built.
         */
        public TransformersConfig build() {
            return config;
        }
    }
}
