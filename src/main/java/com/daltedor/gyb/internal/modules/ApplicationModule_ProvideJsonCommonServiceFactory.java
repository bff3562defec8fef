/*
 * Supplies the JsonCommonService that every presenter here sends its requests through. get calls
 * ApplicationModule again each time, caches nothing, and throws NullPointerException when the
 * module returns null.
 */
package com.daltedor.gyb.internal.modules;

import com.daltedor.gyb.appdata.DataService.JsonCommonService;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideJsonCommonServiceFactory implements Factory<JsonCommonService> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideJsonCommonServiceFactory(ApplicationModule module) {  
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public JsonCommonService get() {  
    JsonCommonService provided = module.provideJsonCommonService();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<JsonCommonService> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideJsonCommonServiceFactory(module);
  }
}
