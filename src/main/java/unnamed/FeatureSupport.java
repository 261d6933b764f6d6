package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public final class FeatureSupport {

	/**
	 * Checks if the given feature is supported
	 * @param name The given feature name
	 */
	public static boolean isFeatureSupported(String name) {
		// Reading the field makes sure the holder class is initialized
		FeatureRegistry.Action action = FeatureHolder.ACTION;
		Collection<Feature> features = Collections.unmodifiableSet(FeatureRegistry.features);
		HashSet<Feature> supportedFeatures = new HashSet<>();

		for (Feature feature : features) {
			if (feature.getName().equals(name)) {
				supportedFeatures.add(feature);
			}
		}

		// A name that matches no feature throws instead of returning false.
		if (supportedFeatures.isEmpty()) {
			throw new RuntimeException("Unknown feature " + name);
		}

		// When several features share the name, any one supported feature is enough.
		for (Feature feature : supportedFeatures) {
			if (feature.isSupported()) {
				return true;
			}
		}
		return false;
	}

	private FeatureSupport() {}
}
