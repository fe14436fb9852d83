/*
 * Shows one article: it reads the intent extra "name", looks up the matching row through
 * MyDatabase and closes it straight after, then strips a fixed source label, an embedded script
 * block and a 热度 heat line from the stored HTML. The result is rendered in an HtmlTextView with
 * remote images and clickable links, and the back icon just finishes the activity.
 */
package wyl.jianfeidafa;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import wyl.jianfeidafa.db.MyDatabase;
import wyl.jianfeidafa.model.ContentInfo;

public class DetailActivity extends AppCompatActivity {

    private ImageView iv_back;
    private HtmlTextView tv_content;
    private MyDatabase db;
    private ContentInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because requesting a window feature after content is
        // set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_detail);

        iv_back = findViewById(R.id.iv_back);
        tv_content = findViewById(R.id.tv_content);


        // The extra must equal a row's name exactly, since the lookup matches on name = ?.
        String title = getIntent().getStringExtra("name");

        db = new MyDatabase(this);
        info = db.queryContentByName(title);
        db.closeDatabase();
        // Both no match and a failed query give null, and in either case the activity closes
        // instead of showing an empty page.
        if (info == null) {
            finish();
            return;
        }


        /**
         * 切除初始字符串
         */
        String content = info.getContert().replace("来源：360常识网","");

        // Cuts from the first opening script tag up to, but not including, the last closing tag,
        // and replace then drops every copy of that span. The content is left alone unless both
        // indices are found and in order.
        int scriptStart = content.indexOf("<script type=\"text/javascript\">");
        int scriptEnd = content.lastIndexOf("</script>");
        if (scriptStart != -1 && scriptEnd > scriptStart) {
            content = content.replace(content.substring(scriptStart,scriptEnd),"");
        }

        int heatStart = content.indexOf("热度：");
        int heatEnd = content.indexOf("℃");
        // heatEnd+1 makes the cut include the ℃ character. The removed range runs from 热度： through
        // the first ℃.
        if (heatStart != -1 && heatEnd > heatStart) {
            content = content.replace(content.substring(heatStart,heatEnd+1),"");
        }
        //加载信息
        setData(content);

        tv_content.invalidate();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * html加载
     * @param str
     */
    private void setData(String str) {
        // HtmlHttpImageGetter fetches img sources over HTTP into this view, and LinkMovementMethod
        // is what makes anchor spans respond to taps.
        tv_content.setHtml(str,
               new HtmlHttpImageGetter(tv_content));
        tv_content.setClickable(true);
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
