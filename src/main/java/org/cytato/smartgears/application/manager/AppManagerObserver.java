/*
 * Declares the callbacks an observer gets when a context string is registered or removed, or an
 * application context stops, plus setters for starting tokens and manager classes.
 */
package org.cytato.smartgears.application.manager;

import java.util.Collection;
import java.util.Set;

import org.cytato.smartgears.ApplicationManager;
import org.cytato.smartgears.context.application.ApplicationContext;

public interface AppManagerObserver {

	void onRegistration(String ctx);

	void onRemove(String ctx);

	void onStop(ApplicationContext ctx);

	void unregister();
	
	void setStartingTokens(Collection<String> tokens);

	void setApplicationManagerClasses(Set<Class<? extends ApplicationManager>> appmClasses);

	void register();

}
