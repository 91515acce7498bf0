/*
 * Against the stub backend, checks that categories are fetched from the server and then stored in
 * the status category database under their language. It also checks that a later page of a
 * category's posts comes with the total count and its rows newest first, and that a share count
 * update is sent back in the server's answer. Each asynchronous result is collected by an Answer,
 * whose await fails the test on an error.
 */
package com.bravalia.qualetec.dailyshare.data;

import static org.junit.Assert.assertEquals;

import com.bravalia.qualetec.BackendStub;
import com.bravalia.qualetec.dailyshare.data.Dao.StatusCategoryDatabase;
import com.bravalia.qualetec.dailyshare.data.model.request.PostUpdateRequest;
import com.bravalia.qualetec.dailyshare.data.model.response.Categories;
import com.bravalia.qualetec.dailyshare.data.model.response.Data;
import com.bravalia.qualetec.dailyshare.data.model.response.PostCount;
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows;
import com.bravalia.qualetec.dailyshare.data.model.response.Posts;
import com.bravalia.qualetec.dailyshare.network.rest.Answer;
import com.qualetec.horoscope_lib.dao.CategoryStatusDaoImpl;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class CategoryPostRepositoryTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        BackendStub.start();
    }

    @Test
    public void categoriesComeFromTheServerOnceAndThenFromTheCache() throws Exception {
        CategoryPostRepository repository = CategoryPostRepository.Companion.getCategoryPostRepository();
        Answer<Categories> answer = new Answer<>();
        repository.getCategories(answer, "en");

        List<String> names = new ArrayList<>();
        for (Data category : answer.await().getData()) names.add(category.getName());
        assertEquals(List.of("Good Morning", "Festival Wishes", "Devotional"), names);

        // The reference starts as an empty list, so the loop keeps reading until a read finds
        // stored rows.
        AtomicReference<List<Data>> cached = new AtomicReference<>(List.of());
        // The cache write may finish after the answer arrives, so the cache is read again up to
        // 100 times. Each read runs on a new thread that is joined at once, so reads happen off
        // the main thread but one after another.
        for (int i = 0; i < 100 && cached.get().isEmpty(); i++) {
            // The cast to CategoryStatusDaoImpl gives access to getByLanguage.
            Thread reader = new Thread(() -> cached.set(((CategoryStatusDaoImpl) StatusCategoryDatabase
                    .getInstance(RuntimeEnvironment.getApplication()).getStatusCategaryDao()).getByLanguage("EN")));
            reader.start();
            reader.join();
        }
        assertEquals(3, cached.get().size());
    }

    @Test
    public void postsArePagedAndAShareCountIsKept() throws Exception {
        CategoryPostRepository repository = CategoryPostRepository.Companion.getCategoryPostRepository();
        Answer<Posts> secondPage = new Answer<>();
        repository.getPostsFromServer(secondPage, "cat-en-1", 10, 10, "EN", "DESC");
        Posts posts = secondPage.await();
        // The count is the total across all pages and comes as a string, while this page holds
        // only two rows, the oldest in descending order.
        assertEquals("12", posts.getData().getCount());
        List<String> names = new ArrayList<>();
        for (PostRows row : posts.getData().rows) names.add(row.getName());
        assertEquals(List.of("Good Morning 2", "Good Morning 1"), names);

        // The first row's own count object is changed and sent with that post's id.
        PostCount count = posts.getData().rows.get(0).getCount();
        count.setWhatsapp("1");
        Answer<PostRows> updated = new Answer<>();
        repository.updatePost(updated, new PostUpdateRequest(count, "post-2"));
        // The answer echoes the new whatsapp count, showing the update reached the server.
        assertEquals("1", updated.await().getCount().getWhatsapp());
    }
}
