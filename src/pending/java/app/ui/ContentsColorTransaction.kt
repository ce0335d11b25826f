// Index 1 of ContentsColorTransaction (the to-do tab's marker), left out of the build: app.tax.FragmentTodo is
// in no file (the first commit has no to-do screen, only its models), so the index falls to the else branch
// in src/main/java/app/ui/ContentsColorTransaction.kt, which reads an equally unused marker.
import app.tax.FragmentTodo
            1 -> {
                val notifyItemChanged = FragmentTodo.notifyItemChanged
            }
