package com.daltedor.gyb;

import com.daltedor.gyb.stub.BackendServer;

import org.junit.rules.ExternalResource;

/** Runs the backend stand-in on a free port around each test and points the app at it. */
public class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("gyb.baseUrl", server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("gyb.baseUrl");
    }
}
