package com.daltedor.gyb.mapper;

import javax.inject.Inject;

/**
 * Injected into SelectHomeWorkActivity; nothing calls it yet.
 */
public class HomeWorkFragDataMapper {
    @Inject
    public HomeWorkFragDataMapper() {
    }
}
