package com.daltedor.gyb.view.component.pagerbottomtabstrip;

/**
 * Selects a tab of a bottom tab strip.
 */
public interface Controller {
    void setSelect(int index);
}
