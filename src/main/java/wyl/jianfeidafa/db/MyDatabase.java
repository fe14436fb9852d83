/*
 * Gives screens read access to a prebuilt SQLite file shipped as a raw resource. The constructor
 * opens the connection at once, copying the resource into the app's databases directory on first
 * use, so each instance should be closed with closeDatabase after its queries. Three queries read
 * the types table, the list rows for one type, and the cotent row for one name. Each maps cursor
 * columns to a model object and answers null when the query throws.
 */
package wyl.jianfeidafa.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import wyl.jianfeidafa.R;
import wyl.jianfeidafa.model.ContentInfo;
import wyl.jianfeidafa.model.ListInfo;
import wyl.jianfeidafa.model.TypeInfo;

public class MyDatabase {

    private Context context;
    private SQLiteDatabase db;

    public MyDatabase(Context c){
        this.context = c;

        db = openDatabase();
    }

    /**
     * 获取数据库链接
     * @return 数据库
     */
    private SQLiteDatabase openDatabase(){
        // Hardcoded to the package's private directory, where the copied file and the opened
        // database both live.
        String dbPath = "/data/data/wyl.jianfeidafa/databases";
        String dbName = "jianfei.db";
        String databasePath = dbPath+"/"+dbName;
        //判断数据库目录是否存在
        File f = new File(dbPath);
        //如果目录不存在则创建目录
        if(!f.exists()){
            f.mkdirs();
        }
        //判断数据库文件是否存在
        if(!(new File(databasePath).exists())){
            try (InputStream is = context.getResources().openRawResource(R.raw.jianfei);
                 FileOutputStream fos = new FileOutputStream(databasePath)) {

                byte[] buff = new byte[1024];
                int len = 0;
                // Copies in 1024-byte chunks: read returns -1 at end of stream, and only len bytes
                // of each chunk are written.
                while ((len=is.read(buff))!=-1){
                    fos.write(buff,0,len);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
                // A failed copy can leave a partial file, and deleting it lets the next open retry
                // the copy. This call gets an empty in-memory database instead.
                new File(databasePath).delete();
                return SQLiteDatabase.create(null);
            }
        }
        // Opens the copied file for reading and writing, and creates an empty database there if
        // the file still does not exist.
        return SQLiteDatabase.openOrCreateDatabase(databasePath,null);
    }

    /**
     *关闭数据库
     */
    public void closeDatabase(){
        db.close();
    }

    public List<TypeInfo> queryAllType(){
        List<TypeInfo> list = new ArrayList<>();
        try{
            Cursor c = db.query("types",
                    null,null,null,null,null,null);
            // The cursor starts before the first row, so moveToNext both advances and tests for
            // more rows. An empty table gives an empty list, not null.
            while(c.moveToNext()){
                TypeInfo i = new TypeInfo(c.getInt(c.getColumnIndex("id")),
                        c.getString(c.getColumnIndex("name")));
                list.add(i);
            }
            c.close();
        }catch (Exception e){
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    public List<ListInfo> queryListByType(String type){
        List<ListInfo> list = new ArrayList<>();
        try{
            Cursor c = db.query("list",
                    null,"type = ?",new String[]{type},null,null,null,null);
            while(c.moveToNext()){
                ListInfo i = new ListInfo(c.getInt(c.getColumnIndex("id")),
                        c.getString(c.getColumnIndex("name")),
                        c.getString(c.getColumnIndex("img")),
                        c.getString(c.getColumnIndex("time")),
                        c.getString(c.getColumnIndex("href")),
                        c.getString(c.getColumnIndex("dec")),
                        c.getString(c.getColumnIndex("type")));
                list.add(i);
            }
            c.close();
        }catch (Exception e){
            e.printStackTrace();
            list = null;
        }
        return list;
    }

    public ContentInfo queryContentByName(String name){
        ContentInfo i = null;
        try{
            Cursor c = db.query("cotent",
                    null,"name = ?",new String[]{name},null,null,null);
            // If several rows share the name, each one overwrites i and the last one wins. When no
            // row matches, i stays null.
            while (c.moveToNext()){
                i = new ContentInfo(c.getInt(c.getColumnIndex("id")),
                        c.getString(c.getColumnIndex("name")),
                        c.getString(c.getColumnIndex("contert")),
                        c.getString(c.getColumnIndex("fid")));
            }
            c.close();
        }catch (Exception e){
            e.printStackTrace();
            i = null;
        }
        return i;
    }
}
