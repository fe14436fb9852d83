package wyl.jianfeidafa;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {

    @Test
    public void showsTheTrimmedArticleAndGoesBack() {
        Intent intent = new Intent().putExtra("name", "早餐吃好不长胖");
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();

        TextView content = activity.findViewById(R.id.tv_content);
        String text = content.getText().toString();
        assertTrue(text.contains("早餐吃一个鸡蛋"));
        assertTrue(text.contains("少喝甜饮料"));
        assertFalse(text.contains("来源"));
        assertFalse(text.contains("hits"));
        assertFalse(text.contains("热度"));
        assertTrue(content.getMovementMethod() instanceof LinkMovementMethod);

        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
