/*
 * Binds the views of ClassifyFragment's layout to its @Bind fields and clears them again. bind
 * looks up each id under the source view, casts the view to the field's declared type and assigns
 * it. A missing id or a wrong type makes the Finder throw, and the quoted field description
 * appears in that error message. unbind sets each assigned field back to null in the same order,
 * so both lists must be edited together whenever a @Bind field in ClassifyFragment is added,
 * renamed or removed. Views that ClassifyFragment finds with findViewById, such as homeBanner, the
 * sdv_ icons and the test-level images, are not handled here.
 */
package com.daltedor.gyb.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.daltedor.gyb.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * The type parameter lets the same binder fill these fields on any subclass of ClassifyFragment.
 * The fields it writes have package access, so this class has to stay in the fragment's package.
 */
public class ClassifyFragment$$ViewBinder<T extends ClassifyFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * ClassifyFragment.onCreateView calls ButterKnife.bind(this, view) with the freshly inflated
     * root, so source is that root and every lookup below searches beneath it.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch variable is reused for every lookup. After each pair of lines it holds the
        // view that was just cast and stored.
        View view;
        // This is the first of the arts cards that showMeishu fills from arts.get(0) to get(3).
        // findRequiredView fails when the id is absent from the layout, and castView fails if the
        // view is not a SimpleDraweeView, the type of the target field.
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_img010, "field 'iv_PaintCircle_img'");
        target.iv_PaintCircle_img = finder.castView(view, R.id.iv_PaintCircle_img010, "field 'iv_PaintCircle_img'");
        // swipe_refresh sits between the image lookups. Order between pairs does not change the
        // result, since each pair writes a different field, but the field must be set before
        // onCreateView calls reFreshOrLoadMore.
        view = (View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'swipe_refresh'");
        target.swipe_refresh = finder.castView(view, R.id.swipe_refresh, "field 'swipe_refresh'");
        // These field names have no 010 suffix although their ids do. ClassifyFragment.onClick
        // switches on the ids (iv_PaintCircle_imgright010, img2010, imgright2010), not on the
        // field names.
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_imgright010, "field 'iv_PaintCircle_imgright'");
        target.iv_PaintCircle_imgright = finder.castView(view, R.id.iv_PaintCircle_imgright010, "field 'iv_PaintCircle_imgright'");
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_img2010, "field 'iv_PaintCircle_img2'");
        target.iv_PaintCircle_img2 = finder.castView(view, R.id.iv_PaintCircle_img2010, "field 'iv_PaintCircle_img2'");
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_imgright2010, "field 'iv_PaintCircle_imgright2'");
        target.iv_PaintCircle_imgright2 = finder.castView(view, R.id.iv_PaintCircle_imgright2010, "field 'iv_PaintCircle_imgright2'");
        // Music card images: showMusic puts music indexes 0 to 3 into img001, imgright001, img2002
        // and imgright2002, in that order, and onClick reads the same indexes for these ids.
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_img001, "field 'iv_PaintCircle_img001'");
        target.iv_PaintCircle_img001 = finder.castView(view, R.id.iv_PaintCircle_img001, "field 'iv_PaintCircle_img001'");
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_imgright001, "field 'iv_PaintCircle_imgright001'");
        target.iv_PaintCircle_imgright001 = finder.castView(view, R.id.iv_PaintCircle_imgright001, "field 'iv_PaintCircle_imgright001'");
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_img2002, "field 'iv_PaintCircle_img2002'");
        target.iv_PaintCircle_img2002 = finder.castView(view, R.id.iv_PaintCircle_img2002, "field 'iv_PaintCircle_img2002'");
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_imgright2002, "field 'iv_PaintCircle_imgright2002'");
        target.iv_PaintCircle_imgright2002 = finder.castView(view, R.id.iv_PaintCircle_imgright2002, "field 'iv_PaintCircle_imgright2002'");
        // These four PaintCircle images with 300 and 2300 ids are filled by showDance from dance
        // indexes 0 to 3.
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_img300, "field 'iv_PaintCircle_img300'");
        target.iv_PaintCircle_img300 = finder.castView(view, R.id.iv_PaintCircle_img300, "field 'iv_PaintCircle_img300'");
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_imgright300, "field 'iv_PaintCircle_imgright300'");
        target.iv_PaintCircle_imgright300 = finder.castView(view, R.id.iv_PaintCircle_imgright300, "field 'iv_PaintCircle_imgright300'");
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_img2300, "field 'iv_PaintCircle_img2300'");
        target.iv_PaintCircle_img2300 = finder.castView(view, R.id.iv_PaintCircle_img2300, "field 'iv_PaintCircle_img2300'");
        view = (View) finder.findRequiredView(source, R.id.iv_PaintCircle_imgright2300, "field 'iv_PaintCircle_imgright2300'");
        target.iv_PaintCircle_imgright2300 = finder.castView(view, R.id.iv_PaintCircle_imgright2300, "field 'iv_PaintCircle_imgright2300'");
        // Sculpture card images: showDiaoSu fills them from sculpture indexes 0 to 3 in the order
        // of these four pairs, and attaches the click listener to each.
        view = (View) finder.findRequiredView(source, R.id.iv_diaosu_img300, "field 'iv_diaosu_img300'");
        target.iv_diaosu_img300 = finder.castView(view, R.id.iv_diaosu_img300, "field 'iv_diaosu_img300'");
        view = (View) finder.findRequiredView(source, R.id.iv_diaosu_imgright300, "field 'iv_diaosu_imgright300'");
        target.iv_diaosu_imgright300 = finder.castView(view, R.id.iv_diaosu_imgright300, "field 'iv_diaosu_imgright300'");
        view = (View) finder.findRequiredView(source, R.id.iv_diaosu_img2300, "field 'iv_diaosu_img2300'");
        target.iv_diaosu_img2300 = finder.castView(view, R.id.iv_diaosu_img2300, "field 'iv_diaosu_img2300'");
        view = (View) finder.findRequiredView(source, R.id.iv_diaosu_imgright2300, "field 'iv_diaosu_imgright2300'");
        target.iv_diaosu_imgright2300 = finder.castView(view, R.id.iv_diaosu_imgright2300, "field 'iv_diaosu_imgright2300'");
        // Title and learner-count views for the arts cards. Each num_ view gets the two-colored
        // count string that showMeishu builds from studentNumber for the same index.
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_01010, "field 'tv_paint_title_01010'");
        target.tv_paint_title_01010 = finder.castView(view, R.id.tv_paint_title_01010, "field 'tv_paint_title_01010'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_01right010, "field 'tv_paint_title_01right010'");
        target.tv_paint_title_01right010 = finder.castView(view, R.id.tv_paint_title_01right010, "field 'tv_paint_title_01right010'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_02010, "field 'tv_paint_title_02010'");
        target.tv_paint_title_02010 = finder.castView(view, R.id.tv_paint_title_02010, "field 'tv_paint_title_02010'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_01right2010, "field 'tv_paint_title_01right2010'");
        target.tv_paint_title_01right2010 = finder.castView(view, R.id.tv_paint_title_01right2010, "field 'tv_paint_title_01right2010'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_01010, "field 'tv_paint_title_num_01010'");
        target.tv_paint_title_num_01010 = finder.castView(view, R.id.tv_paint_title_num_01010, "field 'tv_paint_title_num_01010'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_01right010, "field 'tv_paint_title_num_01right010'");
        target.tv_paint_title_num_01right010 = finder.castView(view, R.id.tv_paint_title_num_01right010, "field 'tv_paint_title_num_01right010'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_02010, "field 'tv_paint_title_num_02010'");
        target.tv_paint_title_num_02010 = finder.castView(view, R.id.tv_paint_title_num_02010, "field 'tv_paint_title_num_02010'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_01right2010, "field 'tv_paint_title_num_01right2010'");
        target.tv_paint_title_num_01right2010 = finder.castView(view, R.id.tv_paint_title_num_01right2010, "field 'tv_paint_title_num_01right2010'");
        // Text views for the music cards, paired as title and num_ count per index, written by
        // showMusic.
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_001, "field 'tv_paint_title_001'");
        target.tv_paint_title_001 = finder.castView(view, R.id.tv_paint_title_001, "field 'tv_paint_title_001'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_01right001, "field 'tv_paint_title_01right001'");
        target.tv_paint_title_01right001 = finder.castView(view, R.id.tv_paint_title_01right001, "field 'tv_paint_title_01right001'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_02002, "field 'tv_paint_title_02002'");
        target.tv_paint_title_02002 = finder.castView(view, R.id.tv_paint_title_02002, "field 'tv_paint_title_02002'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_01right2002, "field 'tv_paint_title_01right2002'");
        target.tv_paint_title_01right2002 = finder.castView(view, R.id.tv_paint_title_01right2002, "field 'tv_paint_title_01right2002'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_001, "field 'tv_paint_title_num_001'");
        target.tv_paint_title_num_001 = finder.castView(view, R.id.tv_paint_title_num_001, "field 'tv_paint_title_num_001'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_01right001, "field 'tv_paint_title_num_01right001'");
        target.tv_paint_title_num_01right001 = finder.castView(view, R.id.tv_paint_title_num_01right001, "field 'tv_paint_title_num_01right001'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_02002, "field 'tv_paint_title_num_02002'");
        target.tv_paint_title_num_02002 = finder.castView(view, R.id.tv_paint_title_num_02002, "field 'tv_paint_title_num_02002'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_01right2002, "field 'tv_paint_title_num_01right2002'");
        target.tv_paint_title_num_01right2002 = finder.castView(view, R.id.tv_paint_title_num_01right2002, "field 'tv_paint_title_num_01right2002'");
        // tv_paint_title_02 and tv_paint_title_01right2 have no numeric suffix but belong with the
        // 300 views. showDance writes dance titles 2 and 3 into them.
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_01300, "field 'tv_paint_title_01300'");
        target.tv_paint_title_01300 = finder.castView(view, R.id.tv_paint_title_01300, "field 'tv_paint_title_01300'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_01right300, "field 'tv_paint_title_01right300'");
        target.tv_paint_title_01right300 = finder.castView(view, R.id.tv_paint_title_01right300, "field 'tv_paint_title_01right300'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_02, "field 'tv_paint_title_02'");
        target.tv_paint_title_02 = finder.castView(view, R.id.tv_paint_title_02, "field 'tv_paint_title_02'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_01right2, "field 'tv_paint_title_01right2'");
        target.tv_paint_title_01right2 = finder.castView(view, R.id.tv_paint_title_01right2, "field 'tv_paint_title_01right2'");
        // Sculpture texts: showDiaoSu writes titles into 01300, 01right300, 02 and 01right2, and
        // counts into the matching num_ views, indexes 0 to 3.
        view = (View) finder.findRequiredView(source, R.id.tv_diaosu_title_01300, "field 'tv_diaosu_title_01300'");
        target.tv_diaosu_title_01300 = finder.castView(view, R.id.tv_diaosu_title_01300, "field 'tv_diaosu_title_01300'");
        view = (View) finder.findRequiredView(source, R.id.tv_diaosu_title_num_01300, "field 'tv_diaosu_title_num_01300'");
        target.tv_diaosu_title_num_01300 = finder.castView(view, R.id.tv_diaosu_title_num_01300, "field 'tv_diaosu_title_num_01300'");
        view = (View) finder.findRequiredView(source, R.id.tv_diaosu_title_01right300, "field 'tv_diaosu_title_01right300'");
        target.tv_diaosu_title_01right300 = finder.castView(view, R.id.tv_diaosu_title_01right300, "field 'tv_diaosu_title_01right300'");
        view = (View) finder.findRequiredView(source, R.id.tv_diaosu_title_num_01right300, "field 'tv_diaosu_title_num_01right300'");
        target.tv_diaosu_title_num_01right300 = finder.castView(view, R.id.tv_diaosu_title_num_01right300, "field 'tv_diaosu_title_num_01right300'");
        view = (View) finder.findRequiredView(source, R.id.tv_diaosu_title_02, "field 'tv_diaosu_title_02'");
        target.tv_diaosu_title_02 = finder.castView(view, R.id.tv_diaosu_title_02, "field 'tv_diaosu_title_02'");
        view = (View) finder.findRequiredView(source, R.id.tv_diaosu_title_num_02300, "field 'tv_diaosu_title_num_02300'");
        target.tv_diaosu_title_num_02300 = finder.castView(view, R.id.tv_diaosu_title_num_02300, "field 'tv_diaosu_title_num_02300'");
        view = (View) finder.findRequiredView(source, R.id.tv_diaosu_title_01right2, "field 'tv_diaosu_title_01right2'");
        target.tv_diaosu_title_01right2 = finder.castView(view, R.id.tv_diaosu_title_01right2, "field 'tv_diaosu_title_01right2'");
        view = (View) finder.findRequiredView(source, R.id.tv_diaosu_title_num_01right2, "field 'tv_diaosu_title_num_01right2'");
        target.tv_diaosu_title_num_01right2 = finder.castView(view, R.id.tv_diaosu_title_num_01right2, "field 'tv_diaosu_title_num_01right2'");
        // These four count views belong to the dance cards, even though their titles were bound
        // further up. They are bound after the sculpture group, which is harmless because each
        // pair is independent.
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_01300, "field 'tv_paint_title_num_01300'");
        target.tv_paint_title_num_01300 = finder.castView(view, R.id.tv_paint_title_num_01300, "field 'tv_paint_title_num_01300'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_01right300, "field 'tv_paint_title_num_01right300'");
        target.tv_paint_title_num_01right300 = finder.castView(view, R.id.tv_paint_title_num_01right300, "field 'tv_paint_title_num_01right300'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_02300, "field 'tv_paint_title_num_02300'");
        target.tv_paint_title_num_02300 = finder.castView(view, R.id.tv_paint_title_num_02300, "field 'tv_paint_title_num_02300'");
        view = (View) finder.findRequiredView(source, R.id.tv_paint_title_num_01right2, "field 'tv_paint_title_num_01right2'");
        target.tv_paint_title_num_01right2 = finder.castView(view, R.id.tv_paint_title_num_01right2, "field 'tv_paint_title_num_01right2'");
        // textView1 to textView4 are bound here, but renderClassifyFragView gives them their click
        // listener only after the first data arrives. onClick then sends gyb codes 108 to 111 for
        // them.
        view = (View) finder.findRequiredView(source, R.id.textView1, "field 'textView1'");
        target.textView1 = finder.castView(view, R.id.textView1, "field 'textView1'");
        view = (View) finder.findRequiredView(source, R.id.textView2, "field 'textView2'");
        target.textView2 = finder.castView(view, R.id.textView2, "field 'textView2'");
        view = (View) finder.findRequiredView(source, R.id.textView3, "field 'textView3'");
        target.textView3 = finder.castView(view, R.id.textView3, "field 'textView3'");
        view = (View) finder.findRequiredView(source, R.id.textView4, "field 'textView4'");
        target.textView4 = finder.castView(view, R.id.textView4, "field 'textView4'");
        // search_bar is bound last. initFragView sets the fragment as its click listener, so this
        // binding must exist before that call.
        view = (View) finder.findRequiredView(source, R.id.search_bar, "field 'search_bar'");
        target.search_bar = finder.castView(view, R.id.search_bar, "field 'search_bar'");
    }

    /**
     * Only drops the field references that bind set. The views themselves, any listeners on them,
     * and the fields ClassifyFragment fills with findViewById are left unchanged.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in exactly the order bind assigned them, which makes the two lists
        // easy to compare line by line.
        target.iv_PaintCircle_img = null;
        target.swipe_refresh = null;
        target.iv_PaintCircle_imgright = null;
        target.iv_PaintCircle_img2 = null;
        target.iv_PaintCircle_imgright2 = null;
        target.iv_PaintCircle_img001 = null;
        target.iv_PaintCircle_imgright001 = null;
        target.iv_PaintCircle_img2002 = null;
        target.iv_PaintCircle_imgright2002 = null;
        target.iv_PaintCircle_img300 = null;
        target.iv_PaintCircle_imgright300 = null;
        target.iv_PaintCircle_img2300 = null;
        target.iv_PaintCircle_imgright2300 = null;
        // After unbind these fields are null, so showDiaoSu, showDance, showMusic, showMeishu and
        // onClick may only run while the views are bound.
        target.iv_diaosu_img300 = null;
        target.iv_diaosu_imgright300 = null;
        target.iv_diaosu_img2300 = null;
        target.iv_diaosu_imgright2300 = null;
        target.tv_paint_title_01010 = null;
        target.tv_paint_title_01right010 = null;
        target.tv_paint_title_02010 = null;
        target.tv_paint_title_01right2010 = null;
        target.tv_paint_title_num_01010 = null;
        target.tv_paint_title_num_01right010 = null;
        target.tv_paint_title_num_02010 = null;
        target.tv_paint_title_num_01right2010 = null;
        target.tv_paint_title_001 = null;
        target.tv_paint_title_01right001 = null;
        target.tv_paint_title_02002 = null;
        target.tv_paint_title_01right2002 = null;
        target.tv_paint_title_num_001 = null;
        target.tv_paint_title_num_01right001 = null;
        target.tv_paint_title_num_02002 = null;
        target.tv_paint_title_num_01right2002 = null;
        target.tv_paint_title_01300 = null;
        target.tv_paint_title_01right300 = null;
        target.tv_paint_title_02 = null;
        target.tv_paint_title_01right2 = null;
        target.tv_diaosu_title_01300 = null;
        target.tv_diaosu_title_num_01300 = null;
        target.tv_diaosu_title_01right300 = null;
        target.tv_diaosu_title_num_01right300 = null;
        target.tv_diaosu_title_02 = null;
        target.tv_diaosu_title_num_02300 = null;
        target.tv_diaosu_title_01right2 = null;
        target.tv_diaosu_title_num_01right2 = null;
        target.tv_paint_title_num_01300 = null;
        target.tv_paint_title_num_01right300 = null;
        target.tv_paint_title_num_02300 = null;
        target.tv_paint_title_num_01right2 = null;
        // The category labels and search_bar are cleared last, matching their place at the end of
        // bind.
        target.textView1 = null;
        target.textView2 = null;
        target.textView3 = null;
        target.textView4 = null;
        target.search_bar = null;
    }
}
