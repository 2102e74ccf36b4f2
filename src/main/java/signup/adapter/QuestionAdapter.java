/*
 * Adapter over a list of questions minus those in hiddenQuestions. Count, items and ids all go
 * through getVisibleQuestions, which recomputes the visible list on every call, so changes to
 * questions or hiddenQuestions show on the next query. Drop-down rows show the question text in an
 * inflated item layout, while the closed view is a SignUpQuestionSelectedItem marked as selected.
 */
package signup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenrador.fismobile.repository.model.challenge.Question;
import com.zenrador.fismobile.view.signup.SignUpQuestionSelectedItem;
import com.flexsave.fismobile.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;

public final class QuestionAdapter extends BaseAdapter {
    public final Context context;
    public List<Question> questions = EmptyList.INSTANCE;
    public final ArrayList hiddenQuestions = new ArrayList();

    public QuestionAdapter(Context context) {
        this.context = context;
    }

    public final List<Question> getVisibleQuestions() {
        // Removes every question equal to one in the hidden set and keeps the order: questions [A,
        // B, C] with B hidden give [A, C], so position 1 is C.
        return CollectionsKt.minus((Iterable) this.questions, CollectionsKt.toSet(this.hiddenQuestions));
    }

    @Override
    public final int getCount() {
        return getVisibleQuestions().size();
    }

    @Override
    public final View getDropDownView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(this.context).inflate(R.layout.view_dropdown_item, viewGroup, false);
        }
        ((TextView) view.findViewById(R.id.dropdown_item_name)).setText(((Question) getItem(position)).getContent());
        return view;
    }

    @Override
    public final Object getItem(int position) {
        return getVisibleQuestions().get(position);
    }

    @Override
    public final long getItemId(int position) {
        String questionId = ((Question) getVisibleQuestions().get(position)).getQuestionId();
        // Uses the question id's String hash as the row id, or 0 when the id is null, so different
        // ids can share a value.
        return questionId != null ? questionId.hashCode() : 0;
    }

    @Override
    public final View getView(int position, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = new SignUpQuestionSelectedItem(this.context, null, 14);
        }
        Question question = (Question) getItem(position);
        SignUpQuestionSelectedItem signUpQuestionSelectedItem = (SignUpQuestionSelectedItem) view;
        String content = question.getContent();
        if (content == null) {
            content = "";
        }
        signUpQuestionSelectedItem.setLabel(content);
        signUpQuestionSelectedItem.setItemSelected(true);
        return view;
    }
}
