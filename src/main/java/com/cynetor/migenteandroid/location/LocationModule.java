/*
 * Dagger module that supplies a singleton LocationHelper built with the application context and a
 * new LocationRequest for each injection.
 */
package com.cynetor.migenteandroid.location;

import com.google.android.gms.location.LocationRequest;
import com.cynetor.migenteandroid.MyApp;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LocationModule {

  private MyApp app;


  public LocationModule(MyApp app) {
    this.app = app;
  }

  @Provides
  @Singleton
  LocationHelper provideLocationHelper() {
    return new LocationHelper(app);
  }

  /**
   * Unscoped, so each injection point gets its own request object.
   */
  @Provides
  LocationRequest provideLocationRequest() {
    return LocationRequest.create();
  }


}
