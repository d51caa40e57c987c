package org.cytato.smartgears.context.application;

/**
 * The context of an application, handed to AppManagerObserver.onStop.
 */
public interface ApplicationContext {
}
