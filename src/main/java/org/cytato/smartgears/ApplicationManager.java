package org.cytato.smartgears;

/**
 * A manager of an application, named by AppManagerObserver.setApplicationManagerClasses.
 */
public interface ApplicationManager {
}
