package config;

/**
 * How a TransformersLayout lays out its cells: rows and columns, whether it scrolls, the cell
 * size in pixels (0 for the layout's own), and the colours of the selected and other cells' mark.
 */
public class TransformersConfig {
    public final int rows;
    public final int columns;
    public final boolean scrollable;
    public final int itemWidth;
    public final int itemHeight;
    public final int selectedColor;
    public final int normalColor;

    private TransformersConfig(Builder builder) {
        rows = builder.rows;
        columns = builder.columns;
        scrollable = builder.scrollable;
        itemWidth = builder.itemWidth;
        itemHeight = builder.itemHeight;
        selectedColor = builder.selectedColor;
        normalColor = builder.normalColor;
    }

    public static class Builder {
        private int rows = 1;
        private int columns = 4;
        private boolean scrollable;
        private int itemWidth;
        private int itemHeight;
        private int selectedColor;
        private int normalColor;

        public Builder setRows(int rows) {
            this.rows = rows;
            return this;
        }

        public Builder setColumns(int columns) {
            this.columns = columns;
            return this;
        }

        public Builder setScrollable(boolean scrollable) {
            this.scrollable = scrollable;
            return this;
        }

        public Builder setItemWidth(int itemWidth) {
            this.itemWidth = itemWidth;
            return this;
        }

        public Builder setItemHeight(int itemHeight) {
            this.itemHeight = itemHeight;
            return this;
        }

        public Builder setSelectedColor(int selectedColor) {
            this.selectedColor = selectedColor;
            return this;
        }

        public Builder setNormalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public TransformersConfig build() {
            return new TransformersConfig(this);
        }
    }
}
