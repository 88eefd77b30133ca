/*
 * Stand-in for TerraBlender's TerraBlenderApi: the "terrablender" entrypoint a mod implements.
 */
package terrablender.api;

public interface TerraBlenderApi {
    void onTerraBlenderInitialized();
}
