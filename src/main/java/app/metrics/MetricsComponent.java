/*
 * Wires the metrics pipeline by hand from one Context. The constructor builds each factory from
 * the ones made before it: config and storage, then event storage, event sources, metrics, and the
 * log-source and metrics sinks. It ends with rootProvider over a CameraControlTask built from the
 * metrics factory and both sinks. Storage, the name provider, the event store, the root and the
 * executor are wrapped with SingletonProvider.wrap. The other factories are passed unwrapped.
 */
package app.metrics;

import android.content.Context;

import java.util.Objects;
import java.util.concurrent.Executor;

import config.ConfigStoreFactory;
import config.StorageFactory;
import factory.InstanceProvider;
import factory.SingletonProvider;
import inject.Provider;
import scheduling.EventFactory;
import scheduling.EventSourceFactory;
import scheduling.MetricsFactory;
import store.EventStore;
import store.EventStoreFactory;
import store.NameFactory;
import store.StorageClientFactory;
import upload.LogSourceSinkFactory;
import upload.MetricsSinkFactory;

public final class MetricsComponent extends CastFragment {

  public Provider storageProvider;
  public LogSourceSinkFactory logSourceSink;
  public Provider<EventStore> eventStoreProvider;
  public Provider<String> stringProvider;
  public InstanceProvider contextInstance;
  public MetricsSinkFactory metricsSink;
  public StorageClientFactory storageClient;
  public Provider<MetricsRuntime> rootProvider;
  public ConfigStoreFactory configStore;
  public EventFactory eventFactory;
  public EventSourceFactory eventSource;
  public MetricsFactory metricsFactory;
  public Provider<Executor> executor;

  public MetricsComponent(Context instance) {
    // The executor is assigned first because metricsFactory, logSourceSink and metricsSink all
    // take it.
    this.executor = SingletonProvider.wrap(ExecutorFactory.Holder.INSTANCE);
    // A null context throws NullPointerException with this message before any context-based
    // factory is built.
    Objects.requireNonNull(instance, "instance cannot be null");
    contextInstance = new InstanceProvider(instance);
    configStore = new ConfigStoreFactory(contextInstance);
    storageProvider = SingletonProvider.wrap(new StorageFactory(contextInstance, configStore));
    storageClient = new StorageClientFactory(contextInstance);
    stringProvider = SingletonProvider.wrap(new NameFactory(contextInstance));
    // The event store depends on storageClient and stringProvider, so both must exist before this
    // line.
    eventStoreProvider = SingletonProvider.wrap(new EventStoreFactory(storageClient, stringProvider));
    eventFactory = new EventFactory();
    eventSource = new EventSourceFactory(contextInstance, eventStoreProvider, eventFactory);
    // The same event-store provider fills both of the last two parameters.
    metricsFactory = new MetricsFactory(executor, storageProvider, eventSource, eventStoreProvider, eventStoreProvider);
    logSourceSink = new LogSourceSinkFactory(contextInstance, storageProvider, eventStoreProvider, eventSource, executor, eventStoreProvider, eventStoreProvider);
    metricsSink = new MetricsSinkFactory(executor, eventStoreProvider, eventSource, eventStoreProvider);
    // The root is built last because it needs all three finished factories.
    rootProvider = SingletonProvider.wrap(new CameraControlTask(metricsFactory, logSourceSink, metricsSink));
  }
}
