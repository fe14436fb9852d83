/*
 * Robolectric tests for MyDatabase against its bundled data: before each test the on-device copy
 * is deleted and a new instance opened, then the tests check the type list, filtering by type,
 * lookup by name and the null results after closing.
 */
package wyl.jianfeidafa.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wyl.jianfeidafa.model.ContentInfo;
import wyl.jianfeidafa.model.ListInfo;
import wyl.jianfeidafa.model.TypeInfo;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {

    /**
     * Path where the database copy lands; the first test expects a non-empty file here right after
     * construction.
     */
    private static final File COPY = new File("/data/data/wyl.jianfeidafa/databases/jianfei.db");
    private MyDatabase db;

    @Before
    public void openFreshCopy() {
        // Deleting first makes every test see the copy made by the constructor, not one left by an
        // earlier test.
        COPY.delete();
        db = new MyDatabase(RuntimeEnvironment.getApplication());
    }

    @Test
    public void firstOpenCopiesTheBundledFileAndListsItsTypes() {
        assertTrue(COPY.length() > 0);
        List<TypeInfo> types = db.queryAllType();
        assertEquals(2, types.size());
        assertEquals("饮食减肥", types.get(0).getName());
        assertEquals(2, types.get(1).getId());
    }

    @Test
    public void listsOnlyTheArticlesOfOneType() {
        List<ListInfo> list = db.queryListByType("1");
        assertEquals(2, list.size());
        for (ListInfo info : list) {
            assertEquals("1", info.getType());
        }
        assertEquals("晚饭七分饱", list.get(1).getName());
        // An unknown type id gives an empty list, not null.
        assertTrue(db.queryListByType("9").isEmpty());
    }

    @Test
    public void readsOneArticleByName() {
        ContentInfo info = db.queryContentByName("每天快走半小时");
        assertEquals("3", info.getFid());
        assertTrue(info.getContert().contains("运动前后记得拉伸"));
        // An unknown name gives null rather than an empty object.
        assertNull(db.queryContentByName("没有这篇"));
    }

    @Test
    public void queriesReturnNullAfterClose() {
        // After closeDatabase every query returns null instead of throwing.
        db.closeDatabase();
        assertNull(db.queryAllType());
        assertNull(db.queryListByType("1"));
        assertNull(db.queryContentByName("晚饭七分饱"));
    }
}
