/*
 * A screen for choosing a tyre standard. It loads the standards through the presenter and shows
 * them in a RecyclerView, grouped by head number, with a side index bar that jumps to the first
 * row of each group. Choosing a row, a visit shortcut, or 'all' returns a name and id to the
 * caller and finishes the screen. onCreate binds the views, attaches the scroll listener, creates
 * the presenter and requests the data. GetTyreStandardSuccess builds the adapter, the index and
 * both listeners. moveToPosition and RecyclerViewListener share move and mIndex to complete jumps
 * to rows below the visible range.
 */
package com.pelredor.clds.hcxy.activity.serch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelredor.clds.hcxy.R;
import com.pelredor.clds.hcxy.adapter.serch.SelectGuiGeAdapter;
import com.pelredor.clds.hcxy.constract.GetTyreStandard;
import com.pelredor.clds.hcxy.model.SixAddress;
import com.pelredor.clds.hcxy.model.TyreStandard;
import com.pelredor.clds.hcxy.presenter.GetTyreStandardPresenter;
import com.pelredor.clds.hcxy.util.QuickIndexBar;

import java.util.ArrayList;
import java.util.List;

public class TyreStandardActivity extends AppCompatActivity implements GetTyreStandard.View {

    GetTyreStandard.Presenter mPresenter;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_layout)
    RelativeLayout toolbarLayout;
    @BindView(R.id.dangqian_guige)
    TextView dangqianGuige;
    @BindView(R.id.visit_guige1)
    TextView visitGuige1;
    @BindView(R.id.visit_guige2)
    TextView visitGuige2;
    @BindView(R.id.visit_guige3)
    TextView visitGuige3;
    @BindView(R.id.title_guige)
    TextView titleGuige;
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.qib)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.lv_content)
    RecyclerView lvContent;
    @BindView(R.id.toolbar_return)
    ImageView toolbarReturn;
    @BindView(R.id.all)
    RelativeLayout all;
    private int limit = 10;
    private List<String> tvLetterId = new ArrayList<>();
    private Handler handler = new Handler() {
    };

    private String visitGuige1Id;
    private String visitGuige2Id;
    private String visitGuige3Id;
    private String guige;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tyre_standard);
        ButterKnife.bind(this);
        // The scroll listener is attached before any data arrives, so it is ready for the second
        // step of a long jump.
        lvContent.addOnScrollListener(new RecyclerViewListener());
        mPresenter = new GetTyreStandardPresenter();
        mPresenter.takeView(this);
        initDatas();
        // The caller must supply the "sss" extra. getStringExtra returns null when it is absent,
        // and the equals call on the next line would then throw a NullPointerException.
        guige = getIntent().getStringExtra("sss");
        // The passed value is shown as the current standard unless it equals the placeholder text.
        if (!guige.equals("选择规格")) {
            dangqianGuige.setText(guige);
        }
    }

    /**
     * Index entries pair the title shown on the index bar with the row position the bar jumps to.
     */
    List<SixAddress.SilderBarItem> mItemDatas = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    List<TyreStandard> mdata = new ArrayList<>();
    SelectGuiGeAdapter mAdapter;

    public void initDatas() {
        mPresenter.GetTyreStandard();
    }

    @Override
    public void GetTyreStandardSuccess(List<TyreStandard> msg) {
        mdata.addAll(msg);
        mAdapter = new SelectGuiGeAdapter();
        mAdapter.setData(this, msg);
        // The layout manager is kept in a field because moveToPosition and the scroll listener
        // query it for the visible positions.
        mLinearLayoutManager = new LinearLayoutManager(this);
        lvContent.setLayoutManager(mLinearLayoutManager);
        lvContent.setAdapter(mAdapter);
        // Example: head numbers [1,1,2,2,2,3] produce the entries ("1",0), ("2",2) and ("3",5).
        // Each row is compared only with the last entry, so the list must be ordered by head
        // number for every value to appear once. An order of 1,2,1 would give three entries.
        for (int i = 0; i < msg.size(); i++) {
            if (i == 0) {
//第一个条目直接作为一个分组
                mItemDatas.add(new SixAddress.SilderBarItem(String.valueOf(msg.get(i).getI_head_num()), i));
            } else if (!mItemDatas.get(mItemDatas.size() - 1).getTitle().equals(String.valueOf(msg.get(i).getI_head_num()))) {

                mItemDatas.add(new SixAddress.SilderBarItem(String.valueOf(msg.get(i).getI_head_num()), i));
            }
        }
        //给quickIndexBar的最上端添加一个#
        mItemDatas.add(0, new SixAddress.SilderBarItem("#", 0));
        // After the '#' entry is prepended, the example list becomes ("#",0), ("1",0), ("2",2),
        // ("3",5), and the bar receives ["#","1","2","3"].
        String[] mArr = new String[mItemDatas.size()];
        for (int i = 0; i < mItemDatas.size(); i++) {
            mArr[i] = mItemDatas.get(i).getTitle();
        }
        quickIndexBar.setIndexArr(mArr);
        // Tapping a row returns that standard's name and identifier with result code 12.
        mAdapter.setMyClickListener(new SelectGuiGeAdapter.MyClickListener() {
            @Override
            public void OntopicClickListener(View view, TyreStandard requestsDTO, int position) {
                Intent intent = new Intent();
                intent.putExtra("name", requestsDTO.getNvc_standard_name());
                intent.putExtra("id", requestsDTO.getI_ts_identifier());
                setResult(12, intent);
                TyreStandardActivity.this.finish();
            }
        });
        quickIndexBar.setonTouchListener(new QuickIndexBar.onTouchListener() {
            @Override
            public void onTouchLetter(String s, int position) {
                // The bar's position indexes mItemDatas directly. This works because the bar's
                // array was built from the same list in the same order. Touching "2" in the
                // example scrolls to row 2.
                moveToPosition(mItemDatas.get(position).getPosition());
            }
        });


    }

    /**
     * move and mIndex are shared with the scroll listener. They are set only when the target row
     * lies below the visible range.
     */
    boolean move = false;
    int mIndex = 0;

    /**
     * Example with rows 4 to 9 visible. A target of 2 uses scrollToPosition. A target of 6 scrolls
     * by the top offset of child 2 so that row 6 reaches the top. A target of 20 scrolls to row 23
     * and records 20 so that onScrolled can finish the move.
     */
    private void moveToPosition(int position) {
        int firstItem = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastItem = mLinearLayoutManager.findLastVisibleItemPosition();
        if (position <= firstItem) {
            lvContent.scrollToPosition(position);
        } else if (position <= lastItem) {
            // Children are counted from the first visible row, so the target's child index is its
            // position minus firstItem.
            int top = lvContent.getChildAt(position - firstItem).getTop();
            lvContent.scrollBy(0, top);
        } else {
            // 设置需要滑动的位置
            mIndex = position;
            // Aiming three rows past the target makes the target one of the laid-out children,
            // which lets onScrolled find it and pull it to the top.
            lvContent.scrollToPosition(position + 3);
            move = true;
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onError(String eroorMessage) {
        // Presenter errors are shown as a short toast, and the screen stays open.
        Toast.makeText(this, eroorMessage, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorInfo(String infoMessage, int info) {

    }

    @OnClick({R.id.toolbar_return, R.id.visit_guige1, R.id.visit_guige2, R.id.visit_guige3, R.id.all})
    public void onViewClicked(View view) {
        // The row, visit_guige1 and visit_guige2 all return result code 12. 'all' returns code
        // 1009 with the name "全部规格" and an int id of 0, so the caller should tell it apart by the
        // code.
        switch (view.getId()) {
            case R.id.toolbar_return:
                onBackPressed();
                break;
            case R.id.visit_guige1:
                Intent intent = new Intent();
                intent.putExtra("name", visitGuige1.getText().toString());
                intent.putExtra("id", visitGuige1Id);
                setResult(12, intent);
                finish();
                break;
            case R.id.visit_guige2:
                Intent intent2 = new Intent();
                intent2.putExtra("name", visitGuige2.getText().toString());
                intent2.putExtra("id", visitGuige2Id);
                setResult(12, intent2);
                finish();
                break;
            case R.id.visit_guige3:
                break;
            case R.id.all:
                Intent intent3 = new Intent();
                intent3.putExtra("name", "全部规格");
                intent3.putExtra("id", 0);
                setResult(1009, intent3);
                finish();
                break;
        }
    }

    /**
     * Completes a long jump. The first scroll event after scrollToPosition moves the target row to
     * the top.
     */
    class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The flag is cleared before anything else, so the correction runs only once, on the
            // first scroll event after the jump.
            if (move) {
                move = false;
                // 获取要置顶的项在当前屏幕的位置，mIndex是记录的要置顶项在RecyclerView中的位置
                int n = mIndex - mLinearLayoutManager.findFirstVisibleItemPosition();
                // If the target row is not among the laid-out children, no correction is made and
                // the row stays wherever scrollToPosition left it.
                if (0 <= n && n < lvContent.getChildCount()) {
                    //获取要置顶的项顶部离RecyclerView顶部的距离
                    int top = lvContent.getChildAt(n).getTop();
                    //最后的移动
                    lvContent.scrollBy(0, top);
                }
            }
        }
    }

}
