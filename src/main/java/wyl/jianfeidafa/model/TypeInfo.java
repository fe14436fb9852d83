/*
 * Read-only pair of an article type's numeric id and display name, set once by the constructor.
 */
package wyl.jianfeidafa.model;

/**
 * 文章类型，表 types 的一行
 */
public class TypeInfo {

    private int id;
    private String name;

    public TypeInfo(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
