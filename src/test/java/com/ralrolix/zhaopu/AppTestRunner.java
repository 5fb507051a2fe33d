package com.ralrolix.zhaopu;

import com.ralrolix.zhaopu.server.StubServer;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric runner that starts the backend stand-in once per JVM, before any Application is
 * created, so that Api.HOST reads its address. The stand-in's classes (and Gson, which its records
 * hold) stay outside the sandbox, so tests and the app share the one server.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        try {
            StubServer.forApp();
        } catch (Exception e) {
            throw new InitializationError(e);
        }
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("com.ralrolix.zhaopu.server")
                .doNotAcquirePackage("com.google.gson")
                .build();
    }
}
