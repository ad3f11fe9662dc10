package app.config4;

import environment.EnvironmentValue;

public final class AppConstants {
	// No value in the tree: the fallback rate plan id is empty in both environments.
	public static final EnvironmentValue<String> CAFFE_NERO_FALLBACK_RATE_PLAN_ID = new EnvironmentValue<String>("", "");
}
