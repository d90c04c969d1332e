/*
 * Hosts three gift fragments in giftbag_content and switches between them with three tab views,
 * starting on tab 0. showTab marks only the chosen tab as selected and replaces the content with
 * the fragment at the same index.
 */
package com.bribelia.www.zhuce.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.bribelia.www.zhuce.R;
import com.bribelia.www.zhuce.fragment.MyGiftFragmentIndex1;
import com.bribelia.www.zhuce.fragment.MyGiftFragmentIndex2;
import com.bribelia.www.zhuce.fragment.MyGiftFragmentIndex3;

/**
 * The gift bag: a back view and three tabs, unused, used and overdue, each showing its
 * MyGiftFragmentIndex; the selected tab is marked.
 */
public class YXGiftBagActivity extends Activity {
    /**
     * Parallel to fragments: tabs[i] opens fragments[i], so both arrays must keep the same order
     * and length.
     */
    private final int[] tabs = {R.id.giftbag_unused, R.id.giftbag_used, R.id.giftbag_overdue};
    /**
     * Built once with the activity and reused on every switch, rather than created per tap.
     */
    private final Fragment[] fragments = {new MyGiftFragmentIndex1(), new MyGiftFragmentIndex2(),
            new MyGiftFragmentIndex3()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yxgiftbag_layout);
        findViewById(R.id.giftbag_back).setOnClickListener(v -> finish());
        for (int i = 0; i < tabs.length; i++) {
            // An effectively final copy of i, so each listener captures its own index rather than
            // the loop variable.
            int tab = i;
            findViewById(tabs[i]).setOnClickListener(v -> showTab(tab));
        }
        showTab(0);
    }

    private void showTab(int tab) {
        for (int i = 0; i < tabs.length; i++) {
            findViewById(tabs[i]).setSelected(i == tab);
        }
        getFragmentManager().beginTransaction().replace(R.id.giftbag_content, fragments[tab]).commit();
    }
}
