/*
 * Robolectric tests that start DetailActivity with an article name in the "name" extra, then check
 * the shown text, the link handling and when the activity finishes. Every start goes through the
 * helper, which deletes the database copy first, so each run begins without a previously copied
 * file.
 */
package wyl.jianfeidafa;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void showsTheTrimmedArticleAndGoesBack() {
        DetailActivity activity = start("早餐吃好不长胖");

        TextView content = activity.findViewById(R.id.tv_content);
        String text = content.getText().toString();
        assertTrue(text.contains("早餐吃一个鸡蛋"));
        assertTrue(text.contains("少喝甜饮料"));
        // These three markers must all be absent from the shown article, while its body text
        // stays.
        assertFalse(text.contains("来源"));
        assertFalse(text.contains("hits"));
        assertFalse(text.contains("热度"));
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void skipsMissingCutsAndLeavesOnAnUnknownName() {
        TextView content = start("睡前不吃零食").findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains("睡前三小时"));
        // A name with no matching article must make the activity finish right after setup.
        assertTrue(start("没有这篇").isFinishing());
    }

    private DetailActivity start(String name) {
        // Deleting the copy beforehand means setup never reuses a file left by an earlier test.
        new File("/data/data/wyl.jianfeidafa/databases/jianfei.db").delete();
        return Robolectric.buildActivity(DetailActivity.class, new Intent().putExtra("name", name)).setup().get();
    }
}
