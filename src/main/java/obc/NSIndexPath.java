package obc;

/**
 * A row in a section of a table view.
 */
public class NSIndexPath extends NSObject {
    private int section;
    private int row;

    NSIndexPath(int section, int row) {
        this.section = section;
        this.row = row;
    }

    public int section() {
        return section;
    }

    public int row() {
        return row;
    }
}
