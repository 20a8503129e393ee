package app.di;

import app.cache.SerializerCache;
import app.di.AppModule;
import app.internal.CacheSettings;
import app.lookup.ParametrizedSerializerCache;

/**
 * Holds shared static instances that are created once when the class is loaded.
 */
public abstract class SerializerHolder {

	public static final SerializerCache firstCodec;
	public static final SerializerCache secondCodec;
	public static final ParametrizedSerializerCache firstDescriptor;
	public static final ParametrizedSerializerCache secondDescriptor;

	static {
		// Each instance uses the first variant when the setting is on, the second otherwise
		AppModule firstModule = new AppModule(18);
		// When enabled, codecs get variant 4 and descriptor caches variant 8; otherwise 5 and 9.
		boolean useCache = CacheSettings.enabled;
		firstCodec = useCache
			? new SerializerCache(firstModule, 4)
			: new SerializerCache(firstModule, 5);

		AppModule secondModule = new AppModule(19);
		secondCodec = useCache
			? new SerializerCache(secondModule, 4)
			: new SerializerCache(secondModule, 5);

		ViewModelDefinitionFactory firstDescriptorFactory = new ViewModelDefinitionFactory(0);
		firstDescriptor = useCache
			? new ParametrizedSerializerCache(firstDescriptorFactory, 8)
			: new ParametrizedSerializerCache(firstDescriptorFactory, 9);

		ViewModelDefinitionFactory secondDescriptorFactory = new ViewModelDefinitionFactory(1);
		secondDescriptor = useCache
			? new ParametrizedSerializerCache(secondDescriptorFactory, 8)
			: new ParametrizedSerializerCache(secondDescriptorFactory, 9);
	}
}
