/*
 * Holds grid content as a nested list of integer cells plus a separate column count; nothing
 * checks that the two agree.
 */
package app.model.grid;

import java.util.List;

public class GridData {
    public int columnCount;
    public List<List<Integer>> cells;

    public GridData(List<List<Integer>> cells, int columnCount) {
        this.cells = cells;
        this.columnCount = columnCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public List<List<Integer>> getCells() {
        return cells;
    }
}
