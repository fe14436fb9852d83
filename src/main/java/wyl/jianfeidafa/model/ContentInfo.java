/*
 * Read-only value holder for one article: the constructor sets all four fields and no method shown
 * changes them afterward.
 */
package wyl.jianfeidafa.model;

/**
 * 文章内容，表 cotent 的一行
 */
public class ContentInfo {

    private int id;
    private String name;
    private String contert;
    /**
     * Kept as text; the database test compares it with the string "3".
     */
    private String fid;

    public ContentInfo(int id, String name, String contert, String fid) {
        this.id = id;
        this.name = name;
        this.contert = contert;
        this.fid = fid;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getContert() {
        return contert;
    }

    public String getFid() {
        return fid;
    }
}
