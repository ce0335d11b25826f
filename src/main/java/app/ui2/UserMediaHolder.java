package app.ui2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PostBinding;

public final class UserMediaHolder extends RecyclerView.ViewHolder {
    public static final int viewType = 0;
    public final PostAdapter adapter;
    public final PostBinding binding;
    public final FirebaseAuth auth;
    public final FirebaseFirestore firestore;
    public final StorageReference reference;

    /**
     * Each holder fetches the storage root reference and the Firestore and FirebaseAuth instances on
     * creation, so Firebase must be initialised before the first row is built.
     */
    public UserMediaHolder( PostAdapter postAdapter,  PostBinding postBinding) {
        super(postBinding.root);
        this.adapter = postAdapter;
        this.binding = postBinding;
        this.reference = FirebaseStorage.getInstance().getReference();
        this.firestore = FirebaseFirestore.getInstance();
        this.auth = FirebaseAuth.getInstance();
    }
}
