import org.cytato.smartgears.ServiceConfiguration;

/**
 * Prints the database section of the service.yaml beside it, then the absent cache section.
 */
public class Example {

    public static void main(String[] args) {
        ServiceConfiguration configuration = ServiceConfiguration.get();
        System.out.println("database: " + configuration.requiredSection("database"));
        System.out.println("cache: " + configuration.section("cache"));
    }
}
