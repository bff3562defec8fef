package com.daltedor.gyb.utils;

/**
 * Declared as a field type by SearchActivity, which never creates or uses one.
 */
public class ListDataSave {
}
