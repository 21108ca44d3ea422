/*
 * A row type for the update_item_download_info table. Each entry records, per adcode, the file
 * length, a split number and a start and end byte position, and annotations map every field to a
 * column with a numeric type code.
 */
package app.map.style;

@DbTable(name = "update_item_download_info")
public class DownloadItem {
    @DbColumn(name = "mAdcode", type = 6)
    public String adcode = "";

    @DbColumn(name = "endPos", type = 5)
    public long endPos = 0;

    @DbColumn(name = "fileLength", type = 5)
    public long fileLength = 0;

    @DbColumn(name = "splitter", type = 2)
    public int splitter = 0;

    @DbColumn(name = "startPos", type = 5)
    public long startPos = 0;

    public DownloadItem() {
    }

    public DownloadItem(String adcode, long fileLength, int splitter, long startPos, long endPos) {
        this.adcode = adcode;
        this.fileLength = fileLength;
        this.splitter = splitter;
        this.startPos = startPos;
        this.endPos = endPos;
    }

    /**
     * Builds a column-equals-value text with the adcode in single quotes, so "110000" gives
     * mAdcode='110000'.
     */
    public static String adcodeToString(String adcode) {
        return "mAdcode='" + adcode + "'";
    }
}
