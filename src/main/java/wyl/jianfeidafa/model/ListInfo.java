/*
 * Read-only value holder for one list entry: the constructor takes all seven values in field order
 * and the getters return them unchanged, with nothing shown altering them later.
 */
package wyl.jianfeidafa.model;

/**
 * 文章列表项，表 list 的一行
 */
public class ListInfo {

    private int id;
    private String name;
    private String img;
    private String time;
    private String href;
    private String dec;
    /**
     * Type id kept as text; queryListByType returns only rows whose value equals the string passed
     * in, such as "1".
     */
    private String type;

    public ListInfo(int id, String name, String img, String time, String href, String dec, String type) {
        this.id = id;
        this.name = name;
        this.img = img;
        this.time = time;
        this.href = href;
        this.dec = dec;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getTime() {
        return time;
    }

    public String getHref() {
        return href;
    }

    public String getDec() {
        return dec;
    }

    public String getType() {
        return type;
    }
}
