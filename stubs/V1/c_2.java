package V1;

import R0.e_2;

import app.compat.ResultRegistry;

/** Stand-in for androidx's ActivityResultLauncher: the registry, key and contract of one registration. */
public final class c_2 {
    public final ResultRegistry registry;
    public final String key;
    public final e_2 contract;

    public c_2(ResultRegistry registry, String key, e_2 contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }
}
